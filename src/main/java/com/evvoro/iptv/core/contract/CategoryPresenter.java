/*
 * Presenter contract for one category: load its channels by name, and handle a click on a channel
 * together with the list it sits in.
 */
package com.evvoro.iptv.core.contract;

import com.evvoro.iptv.core.model.Channel;

import java.util.List;

public interface CategoryPresenter extends BasePresenter<CategoryView> {

	void loadChannels(String category);

	void onChannelClicked(Channel channel, List<Channel> channels);
}
