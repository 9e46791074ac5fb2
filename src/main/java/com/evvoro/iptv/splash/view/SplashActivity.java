/*
 * Launch screen. onCreate hands this activity to a RetryPresenter and calls retry on it at once.
 * With no network, showNoInternetConnection puts up a dialog whose positive button runs the
 * presenter's retry again. This activity's own retry() opens LandingActivity when a user name is
 * stored and LoginActivity when not, then finishes.
 */
package com.evvoro.iptv.splash.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvoro.iptv.data.DataSource;
import com.evvoro.iptv.data.preferences.PreferencesHelper;
import com.evvoro.iptv.landing.view.BaseActivity;
import com.evvoro.iptv.landing.view.LandingActivity;
import com.evvoro.iptv.landing.view.NoInternetDialog;
import com.evvoro.iptv.login.view.LoginActivity;
import com.evvoro.iptv.presenter.contract.BaseEntity;
import com.evvoro.iptv.presenter.impl.RetryPresenter;
import com.evvoro.iptv.presenter2.NetworkView;

public class SplashActivity extends BaseActivity implements NetworkView {

	private RetryPresenter<SplashActivity> presenter;

	public static void start(Context context) {
		context.startActivity(new Intent(context, SplashActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new RetryPresenter<>(this, new BaseEntity(), new DataSource(this));
		presenter.retry();
	}

	@Override
	public void showNoInternetConnection() {
		// The presenter is passed as the dialog's RetryView, so the positive button re-runs
		// presenter.retry(); the framework fragment manager used here is where the tag no_internet
		// is looked up.
		NoInternetDialog.newInstance(presenter).show(getFragmentManager(), "no_internet");
	}

	@Override
	public void retry() {
		// Any non-null stored name counts as signed in.
		boolean signedIn = new PreferencesHelper(this).getUserName() != null;
		startActivity(new Intent(this, signedIn ? LandingActivity.class : LoginActivity.class));
		// Finishing keeps the splash screen out of the back stack.
		finish();
	}
}
