/*
 * Storage contract for the signed-in user's name, with a way to wipe it.
 */
package com.evvoro.iptv.data.preferences;

public interface PreferencesContract {

	String getUserName();

	void setUserName(String userName);

	void clear();
}
