/*
 * Empty presenter contract typed by its view; it declares no methods.
 */
package com.evvoro.iptv.core.contract;

public interface BasePresenter<V> {
}
