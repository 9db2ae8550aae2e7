/*
 * Trampoline screen with no layout: it copies the intent's launchType into App, starts
 * MainActivity and finishes, so pressing back in MainActivity never returns here.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.application.App;

/**
 * The launcher: records how the app was started (launch type 1 from the notification that
 * NotificationUtil posts, else 0) and hands over to MainActivity.
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, the launcher case.
        App.launchType = getIntent().getIntExtra("launchType", 0);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
