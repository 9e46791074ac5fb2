/*
 * Signs in by POSTing the user name and password as one JSON object to /login, and hands the
 * reply's userName field to the listener.
 */
package com.evvoro.iptv.core.interactor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginInteractor extends BaseInteractor {

	public void login(String userName, String password, Listener<String> listener) {
		Map<String, String> credentials = new HashMap<>();
		credentials.put("userName", userName);
		credentials.put("password", password);
		request("/login", credentials, body -> new JSONObject(body).getString("userName"), listener);
	}
}
