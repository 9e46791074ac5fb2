/*
 * Home screen activity that only inflates activity_landing; everything it shows comes from that
 * layout.
 */
package com.evvoro.iptv.landing.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evvoro.samonline.R;

public class LandingActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landing);
	}
}
