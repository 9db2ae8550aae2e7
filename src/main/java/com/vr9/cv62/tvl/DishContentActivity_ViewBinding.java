/*
 * Assigns DishContentActivity's back image and top image fields by id under the source view, and
 * clears them on unbind, which can run only once per binding.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DishContentActivity_ViewBinding implements Unbinder {
  public DishContentActivity target;

  @UiThread
  public DishContentActivity_ViewBinding(DishContentActivity target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the id is absent or the view is not an
    // ImageView.
    target.iv_dish_back = Utils.findRequiredViewAsType(source, R.id.iv_dish_back, "field 'iv_dish_back'", ImageView.class);
    target.iv_screen_1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_1, "field 'iv_screen_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishContentActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dish_back = null;
    target.iv_screen_1 = null;
  }
}
