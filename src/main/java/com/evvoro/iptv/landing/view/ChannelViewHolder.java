package com.evvoro.iptv.landing.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import c.a.a.c_2;
import c.a.a.i;
import c.a.a.n.o.h;
import c.a.a.r.e_2;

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


		logoView = (ImageView) view.findViewById(R.id.ivChannelLogo);
		nameView = (TextView) view.findViewById(R.id.tvChannelName);
	}

	public void bind(Channel entity) {
		channel = entity;
		nameView.setText(channel.getName());
		this.loadLogo(channel.getLogoUrl());
	}

	protected void loadLogo(String url) {
		e_2 options = new e_2();
		options.c();
		options.a(h.a);
		i<Drawable> requestBuilder =
			c_2.e(logoView.getContext()).a(url);
		requestBuilder.a(options);
		requestBuilder.a(logoView);
	}

}
