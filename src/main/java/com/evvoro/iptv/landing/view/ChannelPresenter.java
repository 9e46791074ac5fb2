/*
 * Leanback presenter that turns Channel items into focusable thumbnail cards, each backed by a
 * ChannelViewHolder that fills in the name and logo.
 */
package com.evvoro.iptv.landing.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.Presenter;

import com.evvoro.iptv.core.model.Channel;
import com.evvoro.samonline.R;

public class ChannelPresenter extends Presenter {

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// The content_thumb root must be a RelativeLayout, or the cast fails.
		RelativeLayout cardView =
			(RelativeLayout)
				LayoutInflater.from(parent.getContext())
							  .inflate(R.layout.content_thumb, parent, false);

		// Focusable cards let D-pad navigation move between them.
		cardView.setFocusableInTouchMode(true);
		cardView.setFocusable(true);
		return new ChannelViewHolder(cardView);
	}

	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

	}

	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
		// Every item given to this presenter must be a Channel, or the cast fails.
		Channel entity = (Channel) o;
		((ChannelViewHolder) viewHolder).bind(entity);
	}

}
