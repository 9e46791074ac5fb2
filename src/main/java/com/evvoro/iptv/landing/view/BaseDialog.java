/*
 * Base for dialogs with a title, a message and positive and negative buttons inside a wrapper
 * layout; subclasses handle the two button clicks.
 */
package com.evvoro.iptv.landing.view;

import android.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Fields are package-private so the binder in this package can assign them.
     */
    LinearLayout lLayoutDailogWrapper;

    TextView tvDialogTitle;

    TextView tvDialogMessage;

    TextView tvDialogPositiveButton;

    TextView tvDialogNegativeButton;

    public abstract void onClickPositiveButton(View view);

    public abstract void onClickNegativeButton(View view);

}
