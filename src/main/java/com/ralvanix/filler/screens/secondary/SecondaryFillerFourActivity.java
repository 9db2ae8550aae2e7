/*
 * Only shows a static screen: onCreate calls the superclass first, then sets its content to one
 * fixed layout resource.
 */
package com.ralvanix.filler.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import com.app.host.main.R;

public class SecondaryFillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_bplng_kqyxz_sgpdr_cmawet19_activity_kxfufe4);
    }
}
