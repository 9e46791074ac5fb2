/*
 * Dialog for a missing network connection, built on the dialog_base layout. The positive button
 * dismisses it and calls retry on the RetryView given to newInstance. The negative button
 * dismisses it and finishes the hosting activity.
 */
package com.evvoro.iptv.landing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evvoro.iptv.error.ErrorMessages;
import com.evvoro.iptv.presenter2.RetryView;
import com.evvoro.samonline.R;

public class NoInternetDialog extends BaseDialog {

	private RetryView<?> retryView;

	public static NoInternetDialog newInstance(RetryView<?> retryView) {
		NoInternetDialog dialog = new NoInternetDialog();
		dialog.retryView = retryView;
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_base, container, false);
		// Binding has to come before the setText calls, since it fills tvDialogTitle and
		// tvDialogMessage from this inflated view.
		ButterKnife.bind(this, view);
		tvDialogTitle.setText("No internet connection");
		// Code 0 is the one a request reports when the server can't be reached, so this text
		// matches that failure.
		tvDialogMessage.setText(ErrorMessages.getErrorMessage(0));
		return view;
	}

	@Override
	public void onClickPositiveButton(View view) {
		dismiss();
		retryView.retry();
	}

	@Override
	public void onClickNegativeButton(View view) {
		dismiss();
		// Finishing the host closes the screen that showed the dialog.
		getActivity().finish();
	}
}
