package com.evvoro.iptv.landing.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.leanback.app.BrowseSupportFragment;

import butterknife.ButterKnife;

import com.evvoro.iptv.data.preferences.PreferencesContract;
import com.evvoro.iptv.data.preferences.PreferencesHelper;
import com.evvoro.iptv.splash.view.SplashActivity;
import com.evvoro.samonline.R;

public class SettingFragment extends b.g.a.d_2 implements BrowseSupportFragment.MainFragmentAdapterProvider {

    TextView text_user_name;

    Button btnLogout;

    private BrowseSupportFragment.MainFragmentAdapter rowsHelper;

    public SettingFragment() {
        rowsHelper = new BrowseSupportFragment.MainFragmentAdapter(this);
    }

    /**
     * Factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SettingFragment.
     */
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();

        return fragment;
    }

    @Override
    public void R() {
        super.R();
        d().b().a(d());
    }

    @Override
    public void S() {

        super.S();

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_account_info, container, false);

        ButterKnife.a(this, view);

        final PreferencesContract mPreferencesHelper = new PreferencesHelper(h());
        String userName = mPreferencesHelper.getUserName();
        text_user_name.setText("User Name : " + userName);

        btnLogout.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {

                mPreferencesHelper.clear();
                SplashActivity.start(h());
                h().finish();
                return true;
            }
            return false;
        });


        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        d().b().a(false);
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter d() {
        return rowsHelper;
    }
}
