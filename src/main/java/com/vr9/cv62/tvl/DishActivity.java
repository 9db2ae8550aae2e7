/*
 * Shows the dish list screen. After the layout is inflated, the top image is passed to
 * setStatusHeight and two image views share one click handler. The back image closes the screen,
 * and the first dish image opens DishContentActivity.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 菜品
 */
public class DishActivity extends BaseActivity {
    @BindView(R.id.iv_screen_dish)
    public ImageView iv_screen_dish;
    @BindView(R.id.iv_dish_1)
    public ImageView iv_dish_1;
    @BindView(R.id.iv_dish_back_1)
    public ImageView iv_dish_back_1;
    @Override
    public int getLayout() {
        return R.layout.activity_dish;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen_dish);
        initClicks();
    }

    public final void initClicks() {
        addClick(new int[]{R.id.iv_dish_back_1,R.id.iv_dish_1}, v -> {
            // A click is dropped when BaseActivity.isFastClick() returns true, before any branch
            // runs.
            if (BaseActivity.isFastClick()) return;
            switch (v.getId()) {
                case R.id.iv_dish_back_1:
                    finish();
                    break;
                case R.id.iv_dish_1:
                    // The intent carries no extras, so the detail screen gets no data from this
                    // one.
                    Intent intent = new Intent(DishActivity.this,DishContentActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }
}
