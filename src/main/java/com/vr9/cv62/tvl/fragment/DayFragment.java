/*
 * Inflates the remembrance day page and gives its card the host activity and the config's security
 * string, which is empty when the config has no such key.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;

/**
 * Holds the remembrance day card, checked against the "security" value of the config.
 */
public class DayFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        MyRemembranceDayView dayView = view.findViewById(R.id.my_remembrance_day);
        // The cast means only a BFYBaseActivity may host this fragment; requireActivity throws
        // when the fragment is detached, and it is attached while onCreateView runs.
        dayView.setupSecurityAndClicks((BFYBaseActivity) requireActivity(), BFYConfig.getOtherParamsForKey("security", ""));
        return view;
    }
}
