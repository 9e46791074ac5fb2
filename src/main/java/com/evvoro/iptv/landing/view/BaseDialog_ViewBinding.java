package com.evvoro.iptv.landing.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.evvoro.samonline.R;

public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    target.lLayoutDailogWrapper = c_2.b(source, R.id.lLayoutDailogWrapper, "field 'lLayoutDailogWrapper'", LinearLayout.class);
    target.tvDialogTitle = c_2.b(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = c_2.b(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
    View view;
    view = c_2.a(source, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton' and method 'onClickPositiveButton'");
    target.tvDialogPositiveButton = c_2.a(view, R.id.tvDialogPositiveButton, "field 'tvDialogPositiveButton'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickPositiveButton(p0);
      }
    });
    view = c_2.a(source, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton' and method 'onClickNegativeButton'");
    target.tvDialogNegativeButton = c_2.a(view, R.id.tvDialogNegativeButton, "field 'tvDialogNegativeButton'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickNegativeButton(p0);
      }
    });
  }
}
