/*
 * Sets one fixed layout as its content and reads nothing from its intent, so the card's security
 * extra stays on the intent untouched.
 */
package com.raldator.remembrance.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * The remembrance day screen, opened from MyRemembranceDayView's card.
 */
public class RemembranceDayMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remembrance_day_main);
    }
}
