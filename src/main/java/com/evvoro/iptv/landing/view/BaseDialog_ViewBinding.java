/*
 * Binds a BaseDialog's wrapper, title, message and two button views from an inflated layout by id,
 * and routes button clicks to the dialog's abstract handlers. unbind clears every bound field and
 * the target, and it must come after construction.
 */
package com.evvoro.iptv.landing.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvoro.samonline.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here, and the message
   * names the field. The button views are found once and reused for both the field cast and the
   * click listener.
   */
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;
    target.lLayoutDailogWrapper = Utils.findRequiredViewAsType(source, R.id.lLayoutDailogWrapper, "field 'lLayoutDailogWrapper'", LinearLayout.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton' and method 'onClickPositiveButton'");
    target.tvDialogPositiveButton = Utils.castView(view, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton'", TextView.class);
    // DebouncingOnClickListener collapses rapid repeat clicks, so onClickPositiveButton runs at
    // most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton' and method 'onClickNegativeButton'");
    target.tvDialogNegativeButton = Utils.castView(view, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the fields lets the dialog drop its views. After this the binder holds no target and
    // must not be used again.
    target.lLayoutDailogWrapper = null;
    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
    target.tvDialogPositiveButton = null;
    target.tvDialogNegativeButton = null;
    target = null;
  }
}
