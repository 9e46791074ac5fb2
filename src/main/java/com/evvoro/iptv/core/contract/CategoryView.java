/*
 * Screen callbacks that a category presenter drives: playing a channel within its list, showing or
 * clearing rows of channels, hiding progress and showing toasts.
 */
package com.evvoro.iptv.core.contract;

import com.evvoro.iptv.core.model.Channel;

import java.util.List;

public interface CategoryView {

	void playChannel(Channel channel, List<Channel> channels);

	void openActivity(Class activityClass, String resourceId);

	void showToast(String message);

	void showChannels(String category, List<Channel> data);

	void hideProgress();

	void clearRows();
}
