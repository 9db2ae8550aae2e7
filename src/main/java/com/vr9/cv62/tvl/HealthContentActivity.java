/*
 * Shows a health detail screen with one action: the back image closes it. The top image view is
 * passed to setStatusHeight.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

public class HealthContentActivity extends BaseActivity {
    @BindView(R.id.iv_screen_1)
    public ImageView iv_screen_1;
    @BindView(R.id.iv_health_back)
    public ImageView iv_health_back;
    @Override
    public int getLayout() {
        return R.layout.activity_health_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initClicks();
        setStatusHeight(iv_screen_1);
    }
    public final void initClicks() {
        // Only the back id is registered. A click is ignored when BaseActivity.isFastClick()
        // returns true.
        addClick(new int[]{R.id.iv_health_back}, v -> {
            if (BaseActivity.isFastClick()) return;
            if (v.getId() == R.id.iv_health_back) {
                finish();
            }
        });
    }
}
