/*
 * Runs the app inside a test. It can first remove the network when the system property offline is
 * true, then launches the package's launch Intent. It keeps launching whatever activity the
 * current one starts, signing in once on a login screen when userName is set. Finally it prints
 * the last activity with its fragments and draws that activity's window into target/screen.png.
 */
package com.evvoro.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import com.evvoro.iptv.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on its host here (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		if (Boolean.getBoolean("offline")) {
			shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		}
		// The launch Intent resolves to the activity marked as the launcher entry for this
		// package.
		Activity activity = AppTest.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		String userName = System.getProperty("userName");
		// Each launched activity becomes the current one; the loop ends when the current activity
		// started nothing.
		for (Intent intent; ; activity = AppTest.launch(intent)) {
			if (activity instanceof LoginActivity && userName != null) {
				AppTest.signIn(activity, userName, System.getProperty("password"));
				// userName is cleared so that a later login screen is not signed in again.
				userName = null;
			}
			if ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
				break;
			}
		}
		System.out.println("Showing: " + activity.getClass().getName() + " " + activity.getFragmentManager().getFragments());
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode on the class lets
		// draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
