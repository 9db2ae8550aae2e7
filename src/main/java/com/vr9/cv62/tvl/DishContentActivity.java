/*
 * Shows a dish detail screen whose only action is the back image, which closes it. The top image
 * view is passed to setStatusHeight.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 菜品内容
 */
public class DishContentActivity extends BaseActivity {
    @BindView(R.id.iv_screen_1)
    public ImageView iv_screen_1;
    @BindView(R.id.iv_dish_back)
    public ImageView iv_dish_back;
    @Override
    public int getLayout() {
        return R.layout.activity_dish_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initClicks();
        setStatusHeight(iv_screen_1);
    }
    public final void initClicks() {
        // Only one id is registered here. A click is ignored when BaseActivity.isFastClick()
        // returns true.
        addClick(new int[]{R.id.iv_dish_back}, v -> {
            if (BaseActivity.isFastClick()) return;
            if (v.getId() == R.id.iv_dish_back) {
                finish();
            }
        });
    }
}
