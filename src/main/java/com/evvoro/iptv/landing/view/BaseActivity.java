/*
 * Base for activities that act as a BaseView: messages and errors become short toasts posted to
 * the main looper, and there is a network check. Every message is also logged, and onDestroy drops
 * the last toast still waiting in the queue.
 */
package com.evvoro.iptv.landing.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.evvoro.iptv.core.contract.BaseView;
import com.evvoro.iptv.util.NetworkUtil;
import com.evvoro.samonline.R;

public abstract class BaseActivity extends Activity implements BaseView {

    private Handler mainHandler;
    private Runnable toastRunnable;

    /**
     * Posting through a handler on the main looper lets callers on any thread raise a toast. Each
     * call replaces both fields, so only the most recent runnable is kept for onDestroy to cancel.
     */
    private void showToast(String message) {
        mainHandler = new Handler(getMainLooper());
        toastRunnable = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        mainHandler.post(toastRunnable);
    }

    @Override
    public void showMessage(String message) {
        // A null message shows no toast but is still logged below.
        if (message != null) {
            showToast(message);
        }
        Log.d("BaseActivity", "showMessage() called with: message = [" + message + "]");
    }

    @Override
    public void showError(String message) {
        // Null falls back to the some_error string resource, so showError always shows a toast.
        if (message != null) {
            showMessage(message);
        } else {
            showMessage(getString(R.string.some_error));
        }
        Log.d("BaseActivity", "onError() called with: message = [" + message + "]");
    }

    public boolean isNetworkAvailable() {
        return NetworkUtil.isConnected(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mainHandler stays null until the first toast, so there is nothing to cancel before then.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(toastRunnable);
            toastRunnable = null;
        }
    }
}
