/*
 * Presenter contract over a NetworkView type V with a single retry call.
 */
package com.evvoro.iptv.presenter2;

import com.evvoro.iptv.core.contract.BasePresenter;

public interface RetryView<V extends NetworkView> extends BasePresenter<V>{

        void retry();

}
