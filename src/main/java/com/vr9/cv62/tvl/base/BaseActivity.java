/*
 * Base for the app's activities: onCreate sets the subclass layout, binds its views with
 * ButterKnife, then calls initView and initAnylayerShow in that order, and onDestroy undoes the
 * binding and the EventBus registration. Subclasses opt into EventBus through createEventBus, and
 * they share one static double-tap guard and helpers for wiring clicks and sizing a status-bar
 * spacer.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.main.app.common.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Clicks closer together than this count as one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so one window spans all activities: a tap in one screen can make the first tap in
     * the next screen read as fast, which is why the tests reset it.
     */
    public static long lastClickTime;

    public Unbinder unbinder;
    public OnEventBusListener onEventBusListener;

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must exist before bind, as ButterKnife looks the fields' views up in it, and
        // initView runs after so it can use those fields.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs once the view is set up; subclasses show their first dialogs and marks here.
     */
    public void initAnylayerShow() {
    }

    /**
     * Gives the view the status bar's height, so the content below starts under the bar.
     */
    public void setStatusHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getIdentifier returns 0 when the platform has no such dimen, and getDimensionPixelSize
        // then throws.
        params.height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        view.setLayoutParams(params);
    }

    public void addClick(int[] ids, View.OnClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * True when called again within MIN_CLICK_DELAY_TIME of the previous call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Stored even when the call is fast, so taps 400 ms apart stay fast: at 1000, 1400 and
        // 1800 ms only the first returns false.
        lastClickTime = now;
        return fast;
    }

    /**
     * Registers this activity with EventBus; each MessageEvent posted goes to the listener.
     */
    public void createEventBus(OnEventBusListener listener) {
        onEventBusListener = listener;
        // The listener is set before registering, so no delivered event finds it null.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        onEventBusListener.onMessageEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the Unbinder that bind returned in onCreate; it clears the view fields set
        // there.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
