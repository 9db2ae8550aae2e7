/*
 * Binds MainActivity's five radio buttons, tag view and update image by id, and attaches
 * ButterKnife debouncing click listeners to the five tab row layouts. Every listener forwards to
 * onViewClicked, which switches on the view id. The row views are kept in fields so unbind can
 * detach their listeners after it nulls the activity's bound fields. A binding can be unbound only
 * once; a second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * These row views are held only so that unbind can clear their listeners. Each is set once in
   * the constructor.
   */
  public View barrageView;

  public View rateView;

  public View choiceView;

  public View dayView;

  public View settingView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One local variable is reused for each row lookup before being stored in its own field.
    View view;
    target.rbt_main_barrage = Utils.findRequiredViewAsType(source, R.id.rbt_main_barrage, "field 'rbt_main_barrage'", RadioButton.class);
    target.rbt_main_rate = Utils.findRequiredViewAsType(source, R.id.rbt_main_rate, "field 'rbt_main_rate'", RadioButton.class);
    target.rbt_main_choice = Utils.findRequiredViewAsType(source, R.id.rbt_main_choice, "field 'rbt_main_choice'", RadioButton.class);
    target.rbt_main_day = Utils.findRequiredViewAsType(source, R.id.rbt_main_day, "field 'rbt_main_day'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    // viewTag is looked up as a plain View, so no type check or cast is applied to it.
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // The description names the method, so a missing row id produces an error that points at
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_main_barrage, "method 'onViewClicked'");
    barrageView = view;
    // DebouncingOnClickListener calls doClick and suppresses rapid repeat clicks. This is separate
    // from the isFastClick checks the other activities use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the rate row: look up, keep the view, forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_main_rate, "method 'onViewClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_choice, "method 'onViewClicked'");
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_day, "method 'onViewClicked'");
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The setting row is the last of the five and forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeat unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbt_main_barrage = null;
    target.rbt_main_rate = null;
    target.rbt_main_choice = null;
    target.rbt_main_day = null;
    target.rbt_main_setting = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Listeners are cleared before the references are dropped, so the row views no longer call
    // into the unbound activity.
    barrageView.setOnClickListener(null);
    barrageView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    choiceView.setOnClickListener(null);
    choiceView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
