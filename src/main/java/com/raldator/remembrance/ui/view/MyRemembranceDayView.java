/*
 * Renders a card-style ConstraintLayout from the resource returned by getLayout, and leaves
 * behaviour to setupSecurityAndClicks. The host calls setupSecurityAndClicks with an activity and
 * a security string. That call sets a notice's visibility from SecurityVerify's answer for the
 * app's package name. It also makes the weather card open RemembranceDayMainActivity, carrying the
 * same string along.
 */
package com.raldator.remembrance.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.remembrance.ui.R;
import com.raldator.remembrance.ui.RemembranceDayMainActivity;
import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.ui.view.touch.ViewTouchListener;

/**
 * 我的纪念日
 */
public class MyRemembranceDayView extends BaseRemembranceDayConstraintLayout {
    public MyRemembranceDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Assigned only inside setupSecurityAndClicks, so it stays null until that method has run.
     */
    public ConstraintLayout weatherCardLayout;

    @Override
    public int getLayout() {
        return R.layout.layout_my_remembrance_day_view;
    }

    public void setupSecurityAndClicks(BFYBaseActivity activity, String security) {
        // tvSecurity becomes GONE when the check returns true, and VISIBLE when it returns false.
        findViewById(com.raldator.remembrance.ui.R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? GONE : VISIBLE);

        // findViewById resolves the card inside this view's own inflated layout.
        weatherCardLayout = findViewById(R.id.csl_weather_lijichakan);
        weatherCardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore clicks that come too quickly after the previous one
                if (BaseRemembranceDayConstraintLayout.isFastClick()) return;

                Intent intent = new Intent(activity, RemembranceDayMainActivity.class);
                // The opened activity receives the caller's security string under the key
                // "security", unchanged.
                intent.putExtra("security", security);
                activity.startActivity(intent);
            }
        });
        // The card gets both this touch listener and the click listener above, and the touch
        // listener is built with this whole view.
        weatherCardLayout.setOnTouchListener(new ViewTouchListener(this));
    }
}
