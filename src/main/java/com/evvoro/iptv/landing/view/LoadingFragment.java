/*
 * Loading overlay whose whole view is a ProgressBar built in code, with no layout file.
 */
package com.evvoro.iptv.landing.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class LoadingFragment extends Fragment {

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState) {

		ProgressBar progressBar =
			new ProgressBar(container.getContext());

		// Size and centring apply only inside a FrameLayout, where the bar is 100 by 100 pixels
		// and centred. In any other container it keeps default layout params.
		if (container instanceof FrameLayout) {
			FrameLayout.LayoutParams
				layoutParams =
				new FrameLayout.LayoutParams(100,
											 100,
											 Gravity.CENTER
				);
			progressBar.setLayoutParams(layoutParams);
		}
		return progressBar;
	}

}
