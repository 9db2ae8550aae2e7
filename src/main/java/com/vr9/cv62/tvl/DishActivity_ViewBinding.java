/*
 * Assigns DishActivity's three image-view fields from views found by id under the source view, and
 * sets them back to null on unbind. No click listeners are set here; the activity registers its
 * clicks itself.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DishActivity_ViewBinding implements Unbinder {
  public DishActivity target;

  @UiThread
  public DishActivity_ViewBinding(DishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // not an ImageView.
    target.iv_screen_dish = Utils.findRequiredViewAsType(source, R.id.iv_screen_dish, "field 'iv_screen_dish'", ImageView.class);
    target.iv_dish_1 = Utils.findRequiredViewAsType(source, R.id.iv_dish_1, "field 'iv_dish_1'", ImageView.class);
    target.iv_dish_back_1 = Utils.findRequiredViewAsType(source, R.id.iv_dish_back_1, "field 'iv_dish_back_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishActivity target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen_dish = null;
    target.iv_dish_1 = null;
    target.iv_dish_back_1 = null;
  }
}
