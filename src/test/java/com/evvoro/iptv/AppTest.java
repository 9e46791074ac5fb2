package com.evvoro.iptv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;

import com.evvoro.iptv.core.interactor.BaseInteractor;
import com.evvoro.iptv.core.model.Channel;
import com.evvoro.iptv.data.preferences.PreferencesHelper;
import com.evvoro.iptv.error.ErrorMessages;
import com.evvoro.iptv.landing.view.BaseActivity;
import com.evvoro.iptv.landing.view.BrowseHomeFragment;
import com.evvoro.iptv.landing.view.CategoryFragment;
import com.evvoro.iptv.landing.view.LandingActivity;
import com.evvoro.iptv.login.view.LoginActivity;
import com.evvoro.iptv.splash.view.SplashActivity;
import com.evvoro.samonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	// lets the server answer and the main looper run until the app settles
	static void settle() throws InterruptedException {
		// 30 rounds of 20 ms of real sleep plus 100 ms of looper time give about 0.6 s of wall
		// time and 3 s of simulated clock, which is enough for a request to finish and its posted
		// callback to run.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static Activity launch(Intent intent) throws Exception {
		// start returns at once when the server already runs, so every launch may call it.
		StubServer.start();
		// The class comes from the Intent's component, so launch also works for Intents captured
		// with getNextStartedActivity.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume before the wait.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		settle();
		return activity;
	}

	private Activity launch(Class<?> type) throws Exception {
		return launch(new Intent(app, type));
	}

	private static String opened(Activity activity) {
		// getNextStartedActivity consumes one recorded start and gives null when none is left, so
		// this throws NullPointerException if nothing was started.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void signIn(Activity login, String userName, String password) throws Exception {
		((EditText) login.findViewById(R.id.etUserName)).setText(userName);
		((EditText) login.findViewById(R.id.etPassword)).setText(password);
		// performClick runs the button's listener, which sends the request; settle then waits for
		// the answer.
		login.findViewById(R.id.btnLogin).performClick();
		settle();
	}

	private static BrowseHomeFragment home(Activity landing) {
		// The home browse fragment sits in the support fragment manager under
		// main_browse_fragment.
		return (BrowseHomeFragment) ((FragmentActivity) landing).getSupportFragmentManager()
				.findFragmentById(R.id.main_browse_fragment);
	}

	private static String header(ObjectAdapter rows, int position) {
		return ((Row) rows.get(position)).getHeaderItem().getName();
	}

	@Test
	public void launchWithoutNetworkShowsDialogThatRetries() throws Exception {
		ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// The active network is saved first so that it can be restored before the retry.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity splash = launch(SplashActivity.class);
		View dialog = splash.getFragmentManager().findFragmentByTag("no_internet").getView();
		assertEquals(ErrorMessages.getErrorMessage(0),
				((TextView) dialog.findViewById(R.id.tvDialogMessage)).getText().toString());
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// With the network back, the positive button retries; no user is stored in this test, so
		// splash opens LoginActivity.
		dialog.findViewById(R.id.tvDialogPositiveButton).performClick();
		assertEquals(LoginActivity.class.getName(), opened(splash));
	}

	@Test
	public void launchOpensHomeWhenAUserIsStored() throws Exception {
		// A stored name makes splash pick LandingActivity over LoginActivity.
		new PreferencesHelper(app).setUserName("demo");
		assertEquals(LandingActivity.class.getName(), opened(launch(SplashActivity.class)));
	}

	@Test
	public void showErrorWithoutMessageShowsSomeError() throws Exception {
		((BaseActivity) launch(LoginActivity.class)).showError(null);
		settle();
		assertEquals(app.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signInRefusesAWrongPasswordThenStoresTheUser() throws Exception {
		Activity login = launch(LoginActivity.class);
		// The wrong password gets a 401, which must show its error text and leave the login screen
		// open.
		signIn(login, "demo", "wrong");
		assertEquals(ErrorMessages.getErrorMessage(401), ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// The second attempt is accepted, so the returned name is stored and the home screen
		// opens.
		signIn(login, "demo", "demo123");
		assertEquals("demo", new PreferencesHelper(app).getUserName());
		assertEquals(LandingActivity.class.getName(), opened(login));
	}

	@Test
	public void homeShowsHeadersAndChannelRows() throws Exception {
		BrowseHomeFragment home = home(launch(LandingActivity.class));
		assertEquals("Home", header(home.getAdapter(), 0));
		assertEquals("Setting", header(home.getAdapter(), 1));
		ObjectAdapter rows = ((CategoryFragment) home.getMainFragment()).getAdapter();
		// Rows are labelled by position ranges: with 22 channels, positions 1 to 20 fill the first
		// row and 21 to 22 the second.
		assertEquals("1-20", header(rows, 0));
		assertEquals("21-22", header(rows, 1));
		// Index 1 of the second row is the 22nd channel overall.
		assertEquals("Music", ((Channel) ((ListRow) rows.get(1)).getAdapter().get(1)).getName());
	}

	@Test
	public void rowsHoldTwentyChannelsAtMost() {
		// The fragment is used without an activity; only its adapter is read.
		CategoryFragment category = CategoryFragment.newInstance(CategoryFragment.CATEGORY_HOME);
		// Of 21 copies, the first 20 fill row 0 and the 21st alone forms row 1, labelled 21-21.
		category.showChannels(CategoryFragment.CATEGORY_HOME, Collections.nCopies(21, new Channel("A", "", "")));
		assertEquals("21-21", header(category.getAdapter(), 1));
	}

	@Test
	public void homeWithoutServerShowsNoConnection() throws Exception {
		// Nothing is expected to listen on port 1, so the connection fails before any status is
		// read and onError gets 0.
		BaseInteractor.serverUrl = "http://127.0.0.1:1";
		try {
			launch(LandingActivity.class);
			assertEquals(ErrorMessages.getErrorMessage(0), ShadowToast.getTextOfLatestToast());
		} finally {
			// serverUrl is a static field shared by every request, so it is put back even when the
			// assertion fails.
			BaseInteractor.serverUrl = StubServer.ADDRESS;
		}
	}

	@Test
	public void clickedChannelPlaysAndDownKeyPlaysTheNext() throws Exception {
		Activity landing = launch(LandingActivity.class);
		// The click on the first card of row 0 plays channel 0 and records the player's Intent.
		CategoryFragment category = (CategoryFragment) home(landing).getMainFragment();
		((ListRowPresenter.ViewHolder) category.getRowViewHolder(0)).getItemViewHolder(0).view.performClick();
		// The recorded player Intent is launched like any other.
		Activity player = launch(shadowOf(landing).getNextStartedActivity());
		// The player's VideoView is its whole content, so it is the first child of the content
		// frame.
		VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		// The server gives the stream of channel i the path /streams/i.m3u8.
		assertEquals(StubServer.ADDRESS + "/streams/0.m3u8", shadowOf(video).getVideoURIString());
		// DPAD_DOWN moves the position from 0 to 1, which shows as 1.m3u8.
		player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		assertEquals(StubServer.ADDRESS + "/streams/1.m3u8", shadowOf(video).getVideoURIString());
	}

	@Test
	public void settingShowsTheUserAndLogoutReturnsToSplash() throws Exception {
		new PreferencesHelper(app).setUserName("demo");
		Activity landing = launch(LandingActivity.class);
		// Selecting header 1, Setting, swaps the main fragment; settle lets the switch complete.
		home(landing).setSelectedPosition(1);
		settle();
		View setting = home(landing).getMainFragment().getView();
		assertEquals("User Name : demo", ((TextView) setting.findViewById(R.id.text_user_name)).getText().toString());
		// Both ENTER down and ENTER up are sent, because a key press needs the pair to count as a
		// click.
		setting.findViewById(R.id.btn_logout).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		setting.findViewById(R.id.btn_logout).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		// Logout must clear the stored name.
		assertNull(new PreferencesHelper(app).getUserName());
		assertEquals(SplashActivity.class.getName(), opened(landing));
		// Exactly one start, of SplashActivity, is expected, and the landing screen must finish.
		assertNull(shadowOf(landing).getNextStartedActivity());
		assertTrue(landing.isFinishing());
	}
}
