/*
 * Inflates the choice page and wires its two buttons to start the health and dish list activities
 * from the host activity; nothing here filters repeated taps, so each tap starts a new activity.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.DishActivity;
import com.vr9.cv62.tvl.HealthActivity;
import com.vr9.cv62.tvl.R;

/**
 * The entries to the health and dish screens.
 */
public class ChoiceFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choice, container, false);
        // The context is looked up at tap time, so the listener holds no activity reference of its
        // own.
        view.findViewById(R.id.btn_choice_health).setOnClickListener(v -> startActivity(new Intent(getActivity(), HealthActivity.class)));
        view.findViewById(R.id.btn_choice_dish).setOnClickListener(v -> startActivity(new Intent(getActivity(), DishActivity.class)));
        return view;
    }
}
