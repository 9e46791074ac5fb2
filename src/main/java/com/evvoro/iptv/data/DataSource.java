/*
 * Keeps the application Context rather than the one passed in, and reports whether no network is
 * both active and connected.
 */
package com.evvoro.iptv.data;

import android.content.Context;

import com.evvoro.iptv.util.NetworkUtil;

public class DataSource {

	private final Context context;

	public DataSource(Context context) {
		this.context = context.getApplicationContext();
	}

	public boolean isNetworkUnavailable() {
		return !NetworkUtil.isConnected(context);
	}
}
