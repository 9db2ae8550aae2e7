/*
 * Base for the card views: the constructor inflates the subclass layout straight into this
 * ConstraintLayout, and a static tap check, kept apart from BaseActivity's, lets cards drop
 * repeated taps.
 */
package com.raldator.remembrance.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Inflates getLayout() into itself when created, so subclasses can look up their children at once.
 */
public abstract class BaseRemembranceDayConstraintLayout extends ConstraintLayout {
    /**
     * Clicks closer together than this count as one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so a tap on any card starts the window for every card.
     */
    public static long lastClickTime;

    public BaseRemembranceDayConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs before the subclass's field initialisers, so it must return a constant
        // and not read instance fields.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    public abstract int getLayout();

    /**
     * True when called again within MIN_CLICK_DELAY_TIME of the previous call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: calls at 1000 and 1400 ms give true (400 < 500); a call at 1900 ms is exactly
        // 500 after and gives false.
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
