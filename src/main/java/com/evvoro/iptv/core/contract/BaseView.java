/*
 * Callbacks a screen offers for showing a plain message or an error text.
 */
package com.evvoro.iptv.core.contract;

public interface BaseView {

	void showMessage(String message);

	void showError(String message);
}
