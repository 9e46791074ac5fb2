/*
 * Stores the signed-in user name in the private SharedPreferences file iptv_preferences; a null
 * name means that nobody is signed in.
 */
package com.evvoro.iptv.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper implements PreferencesContract {

	private static final String PREFERENCES_NAME = "iptv_preferences";
	private static final String KEY_USER_NAME = "KEY_USER_NAME";

	private final SharedPreferences preferences;

	public PreferencesHelper(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public String getUserName() {
		// Returns null when no name was ever stored, or after clear().
		return preferences.getString(KEY_USER_NAME, null);
	}

	@Override
	public void setUserName(String userName) {
		// apply() writes to disk in the background but updates memory at once, so a following
		// getUserName already sees the name.
		preferences.edit().putString(KEY_USER_NAME, userName).apply();
	}

	@Override
	public void clear() {
		// Removes every key in the file, not only the user name.
		preferences.edit().clear().apply();
	}
}
