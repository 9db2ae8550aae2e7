/*
 * Reads the address once while BaseActivity.onCreate builds the view, so the preference must be
 * written before this activity starts; with nothing stored, the empty default is loaded.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the URL that MainActivity.openUrl stored under "myUrl".
 */
public class UrlActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((WebView) findViewById(R.id.web_url)).loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
