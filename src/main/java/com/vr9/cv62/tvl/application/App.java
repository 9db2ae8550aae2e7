/*
 * Prepares PreferenceUtil when the process starts, before any activity can read or write
 * preferences, and holds two static flags that other screens set and MainActivity reads.
 */
package com.vr9.cv62.tvl.application;

import android.app.Application;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class App extends Application {
    /**
     * How the app was started: 0 from the launcher icon, 1 from the notification. Set by
     * LaunchActivity, handled once by MainActivity.handleLaunchIntent.
     */
    public static int launchType = 0;
    /**
     * True while a newer version is announced; MainActivity.onResume then leaves viewTag alone.
     */
    public static boolean hasUpdate = false;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
    }
}
