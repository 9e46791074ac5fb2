/*
 * Binds SettingFragment's logout button and user-name text by id, each required to exist, and
 * clears both fields and the target on unbind.
 */
package com.evvoro.iptv.landing.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvoro.samonline.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View view) {
    this.target = target;
    target.btnLogout = Utils.findRequiredViewAsType(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.text_user_name = Utils.findRequiredViewAsType(view, R.id.text_user_name, "field 'text_user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    target.btnLogout = null;
    target.text_user_name = null;
    target = null;
  }
}
