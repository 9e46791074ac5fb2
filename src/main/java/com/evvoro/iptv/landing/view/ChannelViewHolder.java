/*
 * Holds a channel card's logo and name views, found once by id, and fills them in for each bound
 * Channel. The logo is loaded through Glide.
 */
package com.evvoro.iptv.landing.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.evvoro.iptv.core.model.Channel;
import com.evvoro.samonline.R;

/**
 * View holder for a channel thumbnail
 */
public class ChannelViewHolder extends Presenter.ViewHolder {

	private ImageView logoView;
	private TextView nameView;
	private Channel channel;

	public ChannelViewHolder(View view) {
		super(view);


		logoView = view.findViewById(R.id.ivChannelLogo);
		nameView = view.findViewById(R.id.tvChannelName);
	}

	public void bind(Channel entity) {
		// The bound channel is kept in a field; the views are overwritten on each rebind.
		channel = entity;
		nameView.setText(channel.getName());
		this.loadLogo(channel.getLogoUrl());
	}

	protected void loadLogo(String url) {
		// Images are centre-cropped to the view, and DiskCacheStrategy.ALL keeps both the source
		// and the transformed image on disk, so scrolling back reloads from cache.
		RequestOptions options = new RequestOptions()
			.centerCrop()
			.diskCacheStrategy(DiskCacheStrategy.ALL);
		Glide.with(logoView.getContext())
			.load(url)
			.apply(options)
			.into(logoView);
	}

}
