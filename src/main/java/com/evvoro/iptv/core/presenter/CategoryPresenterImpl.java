/*
 * Presenter for a category screen: it asks ChannelInteractor for the category's channels and
 * pushes the list, or an error text, to the CategoryView. BaseInteractor posts every listener
 * callback to the main looper, so these callbacks may touch the view directly.
 */
package com.evvoro.iptv.core.presenter;

import com.evvoro.iptv.core.contract.CategoryPresenter;
import com.evvoro.iptv.core.contract.CategoryView;
import com.evvoro.iptv.core.interactor.BaseInteractor;
import com.evvoro.iptv.core.interactor.ChannelInteractor;
import com.evvoro.iptv.core.model.Channel;
import com.evvoro.iptv.error.ErrorMessages;

import java.util.List;

public class CategoryPresenterImpl implements CategoryPresenter {

	private final CategoryView view;
	private final ChannelInteractor channelInteractor;

	public CategoryPresenterImpl(CategoryView view, ChannelInteractor channelInteractor) {
		this.view = view;
		this.channelInteractor = channelInteractor;
	}

	@Override
	public void loadChannels(String category) {
		channelInteractor.loadChannels(category, new BaseInteractor.Listener<List<Channel>>() {
			@Override
			public void onSuccess(List<Channel> channels) {
				// Progress is hidden on both outcomes, so a finished request never leaves the
				// spinner running.
				view.hideProgress();
				// The view is cleared before showChannels, so the new list goes onto an emptied
				// view.
				view.clearRows();
				view.showChannels(category, channels);
			}

			@Override
			public void onError(int responseCode) {
				view.hideProgress();
				// The code is 0 when no HTTP status was read (for example, the server could not be
				// reached); otherwise it is the server's status.
				view.showToast(ErrorMessages.getErrorMessage(responseCode));
			}
		});
	}

	@Override
	public void onChannelClicked(Channel channel, List<Channel> channels) {
		// The whole list travels with the clicked channel so that the player can step to its
		// neighbours.
		view.playChannel(channel, channels);
	}
}
