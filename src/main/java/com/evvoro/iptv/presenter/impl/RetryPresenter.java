package com.evvoro.iptv.presenter.impl;

import com.evvoro.iptv.core.presenter.BasePresenterImpl;
import com.evvoro.iptv.data.DataSource;
import com.evvoro.iptv.presenter2.NetworkView;
import com.evvoro.iptv.presenter2.RetryView;
import com.evvoro.iptv.presenter.contract.Entity;

/**
 * Notifies the view to show the no internet connection screen
 * when the network is still unavailable, or
 * notifies the view to try loading data again if the network
 * is available now.
 *
 * @param <V> type of view
 */
public class RetryPresenter<V extends NetworkView> extends BasePresenterImpl<V> implements RetryView<V> {

    private final NetworkView networkView;

    /**
     * Callbacks go to the networkView passed here, which is checked against connectivity on every
     * retry call.
     */
    public RetryPresenter(NetworkView networkView, Entity entity, DataSource dataSource) {
        super(dataSource);
        this.networkView = networkView;
    }

    @Override
    public void retry() {
        // Connectivity is checked again on each call, so repeated retries show the no-connection
        // screen until the network returns.
        if (getDataSource().isNetworkUnavailable()) {
            networkView.showNoInternetConnection(); // Notify view that no internet connection is available
        } else {
            // network available now
            networkView.retry(); // retry requesting data from server again
        }
    }
}
