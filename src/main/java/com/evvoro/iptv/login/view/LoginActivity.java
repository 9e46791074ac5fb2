/*
 * Sign-in screen. A click on btnLogin sends the text of both fields to LoginInteractor. On success
 * the returned user name is stored and LandingActivity replaces this screen; otherwise a text for
 * the response code is shown and the screen stays open.
 */
package com.evvoro.iptv.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evvoro.iptv.core.interactor.BaseInteractor;
import com.evvoro.iptv.core.interactor.LoginInteractor;
import com.evvoro.iptv.data.preferences.PreferencesHelper;
import com.evvoro.iptv.error.ErrorMessages;
import com.evvoro.iptv.landing.view.BaseActivity;
import com.evvoro.iptv.landing.view.LandingActivity;
import com.evvoro.samonline.R;

public class LoginActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		EditText etUserName = findViewById(R.id.etUserName);
		EditText etPassword = findViewById(R.id.etPassword);
		// Each click builds a new interactor and request, so repeated clicks send parallel
		// requests; the listener runs on the main thread, so it can start activities and show
		// errors directly.
		findViewById(R.id.btnLogin).setOnClickListener(view -> new LoginInteractor().login(
				etUserName.getText().toString(), etPassword.getText().toString(),
				new BaseInteractor.Listener<String>() {
					@Override
					public void onSuccess(String userName) {
						// The stored name is the one the server returned, not the typed text;
						// SplashActivity treats any stored name as signed in.
						new PreferencesHelper(LoginActivity.this).setUserName(userName);
						startActivity(new Intent(LoginActivity.this, LandingActivity.class));
						// Finishing removes the login screen, so Back from the landing screen does
						// not return to it.
						finish();
					}

					@Override
					public void onError(int responseCode) {
						// A 401 for a wrong password, or 0 for an unreachable server, becomes the
						// text shown here.
						showError(ErrorMessages.getErrorMessage(responseCode));
					}
				}));
	}
}
