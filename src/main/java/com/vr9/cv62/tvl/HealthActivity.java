/*
 * Shows the health list screen. The top image is passed to setStatusHeight, and the back image and
 * first health image share one click handler. Back closes the screen, and the first image opens
 * HealthContentActivity.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 养生
 */
public class HealthActivity extends BaseActivity {
    @BindView(R.id.iv_screen_health)
    public ImageView iv_screen_health;
    @BindView(R.id.iv_health_1)
    public ImageView iv_health_1;
    @BindView(R.id.iv_health_back_1)
    public ImageView iv_health_back_1;
    @Override
    public int getLayout() {
        return R.layout.activity_health;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen_health);
        initClicks();
    }

    public final void initClicks() {
        addClick(new int[]{R.id.iv_health_back_1,R.id.iv_health_1}, v -> {
            // A click is skipped when BaseActivity.isFastClick() returns true, so neither branch
            // runs for it.
            if (BaseActivity.isFastClick()) return;
            switch (v.getId()) {
                case R.id.iv_health_back_1:
                    finish();
                    break;
                case R.id.iv_health_1:
                    // The intent has no extras, so the content screen receives no data from here.
                    Intent intent = new Intent(HealthActivity.this,HealthContentActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }
}
