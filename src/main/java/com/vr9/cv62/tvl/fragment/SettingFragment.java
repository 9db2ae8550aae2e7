/*
 * Builds the settings page: two entries start other screens, one opens the privacy policy through
 * MainActivity, and the switch broadcasts each change over EventBus for the subscriber that runs
 * the notification loop. The switch's state is not stored here, so a new view starts from the
 * layout's default, and the listener fires on every change of checked state, including ones made
 * in code.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;

import lib.main.app.common.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Precautions, contact and privacy policy entries, and the switch of the notification loop
 * (MessageEvent 3 starts it, 2 stops it).
 */
public class SettingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        view.findViewById(R.id.btn_setting_precautions).setOnClickListener(v -> startActivity(new Intent(getActivity(), PrecautionsActivity.class)));
        view.findViewById(R.id.btn_setting_contact).setOnClickListener(v -> startActivity(new Intent(getActivity(), ContactUsActivity.class)));
        // The stored value and the opened address come from one config read, so with no policy
        // configured the empty string is both stored and opened; a host that is not a MainActivity
        // throws ClassCastException on this tap.
        view.findViewById(R.id.btn_setting_privacy).setOnClickListener(v -> {
            // Storing the value seen clears MainActivity's privacy mark on its next onResume.
            String privacyPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            PreferenceUtil.put("PrivacyPolicy", privacyPolicy);
            ((MainActivity) requireActivity()).openUrl(privacyPolicy);
        });
        ((CompoundButton) view.findViewById(R.id.sw_setting_notify)).setOnCheckedChangeListener((button, isChecked) -> EventBus.getDefault().post(new MessageEvent(isChecked ? 3 : 2)));
        return view;
    }
}
