/*
 * View contract that adds retry and no-connection callbacks to BaseView.
 */
package com.evvoro.iptv.presenter2;

import com.evvoro.iptv.core.contract.BaseView;

public interface NetworkView extends BaseView, Marker {

    void retry();

    void showNoInternetConnection();

}
