package com.evvoro.iptv.landing.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.evvoro.samonline.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(SettingFragment target, View view) {
    target.btnLogout = c_2.b(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.text_user_name = c_2.b(view, R.id.text_user_name, "field 'text_user_name'", TextView.class);
  }
}
