/*
 * Settings page in the browse screen that shows the stored user name and logs out when the logout
 * button gets a centre or enter key press. It hosts itself through its own MainFragmentAdapter, so
 * the browse fragment can hide the title while it is shown and learn when its content is ready.
 * Logout clears preferences, opens the splash screen and finishes the host activity.
 */
package com.evvoro.iptv.landing.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;

import butterknife.ButterKnife;

import com.evvoro.iptv.data.preferences.PreferencesContract;
import com.evvoro.iptv.data.preferences.PreferencesHelper;
import com.evvoro.iptv.splash.view.SplashActivity;
import com.evvoro.samonline.R;

public class SettingFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

    TextView text_user_name;

    Button btnLogout;

    private BrowseSupportFragment.MainFragmentAdapter mainFragmentAdapter;

    public SettingFragment() {
        // The adapter is made in the constructor because onCreate already uses it through
        // getMainFragmentAdapter.
        mainFragmentAdapter = new BrowseSupportFragment.MainFragmentAdapter(this);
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
    public void onResume() {
        super.onResume();
        // Signalled on every resume, so the browse host shows this page each time it returns.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
    }

    @Override
    public void onStart() {

        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_account_info, container, false);

        // ButterKnife.bind assigns text_user_name and btnLogout through
        // SettingFragment_ViewBinding; both fields are null until this runs.
        ButterKnife.bind(this, view);

        final PreferencesContract preferencesHelper = new PreferencesHelper(getActivity());
        String userName = preferencesHelper.getUserName();
        text_user_name.setText("User Name : " + userName);

        // A key listener acts only on key-down of DPAD_CENTER or ENTER and returns true to consume
        // it. Every other key returns false so focus navigation still works.
        btnLogout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {

                // Preferences are cleared before the splash screen starts, so it sees no stored
                // user.
                preferencesHelper.clear();
                SplashActivity.start(getActivity());
                getActivity().finish();
                return true;
            }
            return false;
        });


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the browse title bar while this page is the main fragment.
        getMainFragmentAdapter().getFragmentHost().showTitleView(false);
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }
}
