/*
 * Hosts five tab fragments in one container and switches between them when their row layouts are
 * clicked, keeping five radio buttons in step. initView builds the fragment list and shows tab 0.
 * It then acts on the launch type, either with a full-screen ad or by opening a stored URL, and
 * registers an event listener that starts or stops a repeating notification task on the shared
 * handler. initAnylayerShow checks notification permission after a delay and shows an update
 * marker when the configured update version is higher. onResume shows a tag when the stored
 * privacy-policy value differs from the configured one.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.BarrageFragment;
import com.vr9.cv62.tvl.fragment.ChoiceFragment;
import com.vr9.cv62.tvl.fragment.DayFragment;
import com.vr9.cv62.tvl.fragment.RateFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import lib.main.app.common.stats.StatReporter;
import lib.main.app.common.util.EventUtil;
import lib.main.app.common.util.NotificationUtil;
import lib.main.app.common.util.NotifyDialogUtil;
import lib.main.app.common.util.ToastUtil;
import lib.main.app.common.util.event.MessageEvent;

import java.util.ArrayList;

/**
 * Pressing back twice within two seconds finishes the activity.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {
    @BindView(R.id.rbt_main_barrage)
    public RadioButton rbt_main_barrage;
    @BindView(R.id.rbt_main_rate)
    public RadioButton rbt_main_rate;
    @BindView(R.id.rbt_main_choice)
    public RadioButton rbt_main_choice;
    @BindView(R.id.rbt_main_day)
    public RadioButton rbt_main_day;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    /**
     * The five fragments are created once per activity. Their order in getFragments fixes tab
     * indices 0 to 4.
     */
    public final BarrageFragment barrageFragment = new BarrageFragment();
    public final RateFragment rateFragment = new RateFragment();
    public final ChoiceFragment choiceFragment = new ChoiceFragment();
    public final DayFragment dayFragment = new DayFragment();
    public final SettingFragment settingFragment = new SettingFragment();

    /**
     * Filled by initFragments and indexed by currentIndex and by the showFragment argument.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Index of the visible fragment. showFragment hides this one before switching, so it must
     * always match what is on screen.
     */
    public int currentIndex = 0;
    /**
     * Makes checkNotifyPermission do its work at most once per activity instance.
     */
    public boolean notifyChecked = false;
    /**
     * Shared by notifyRunnable, the event listener and onDestroy, so removeCallbacks on it cancels
     * the pending notification run.
     */
    public Handler handler = new Handler();
    public FragmentManager fragmentManager;

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check runs 300 ms later through a separate Handler, not the handler
        // field.
        new Handler().postDelayed(this::checkNotifyPermission, 300);
        // Both config values are parsed as decimal integers; a non-numeric string makes parseInt
        // throw. For example, an update version of 12 against an app version of 11 shows the
        // update tag.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            showUpdateTag();
        } else {
            // With hasUpdate false, onResume goes on to control viewTag.
            App.hasUpdate = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initFragments must run first, because showFragment, reached from tab clicks, relies on
        // fragments and fragmentManager being set.
        initFragments();
        handleLaunchIntent();
        initEventBus();
    }

    //Activity销毁时
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending runs stops the 40-second notification loop, which would otherwise keep
        // reposting itself after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    //点击back键
    public long lastBackPressTime;

    //点击两次退出应用程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. With a
            // press at time t, a second press at t+1500 ms finishes, while one at t+2500 ms shows
            // the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                StatReporter.report(MainActivity.this, "finish");
                finish();
            }
            // Returning true consumes the back key, so the default back handling does not also
            // close the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // 返回首页检查隐私政策是否更新
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the update marker is shown, because showUpdateTag hides viewTag and this
        // would make it visible again. Otherwise viewTag is visible only when the stored and
        // configured policy values differ.
        if (!App.hasUpdate) {
            String PrivacyPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String policy = PreferenceUtil.getString("PrivacyPolicy", "");
            viewTag.setVisibility(PrivacyPolicy.equals(policy) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_main_barrage, R.id.rl_main_rate, R.id.rl_main_choice, R.id.rl_main_day, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        // Each case shows the fragment at its index and checks only the matching radio button. Ids
        // outside the five cases do nothing.
        switch (view.getId()) {
            case R.id.rl_main_barrage:
                showFragment(0);
                setTabChecked(true, false, false, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_rate:
                showFragment(1);
                setTabChecked(false, true, false, false, false);
                currentIndex = 1;
                break;
            case R.id.rl_main_choice:
                showFragment(2);
                setTabChecked(false, false, true, false, false);
                currentIndex = 2;
                break;
            case R.id.rl_main_day:
                showFragment(3);
                setTabChecked(false, false, false, true, false);
                currentIndex = 3;
                break;
            case R.id.rl_main_setting:
                showFragment(4);
                setTabChecked(false, false, false, false, true);
                currentIndex = 4;
                break;
        }
    }

    /**
     * All five buttons are set explicitly, so the previous tab is unchecked. The arguments follow
     * tab order 0 to 4.
     */
    public final void setTabChecked(boolean barrage, boolean rate, boolean choice, boolean day, boolean setting) {
        rbt_main_barrage.setChecked(barrage);
        rbt_main_rate.setChecked(rate);
        rbt_main_choice.setChecked(choice);
        rbt_main_day.setChecked(day);
        rbt_main_setting.setChecked(setting);
    }

    /**
     * Sends one notification and then reposts itself 40000 ms later, so once started it repeats
     * every 40 seconds until removeCallbacks is called on the handler.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationUtil.send(MainActivity.this);
            //循环执行
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    /**
     * 获取Fragment
     */
    public ArrayList<Fragment> getFragments() {
        // A new list is built on each call, but it always holds the same five fragment instances,
        // in the order that onViewClicked's indices assume.
        ArrayList<Fragment> fragmentArray = new ArrayList<>();//创建一个集合  接收Fragment
        // 添加Fragment到集合中
        fragmentArray.add(barrageFragment);
        fragmentArray.add(rateFragment);
        fragmentArray.add(choiceFragment);
        fragmentArray.add(dayFragment);
        fragmentArray.add(settingFragment);
        return fragmentArray;
    }

    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Startup places the fragment at currentIndex, which is 0 here, into container R.id.tb.
        // Later switches add and hide fragments instead of replacing them, so each keeps its view
        // state.
        transaction.replace(R.id.tb, fragments.get(currentIndex));
        transaction.commit();
        setTabChecked(true, false, false, false, false);
    }

    /**
     * 显示Fragment
     */
    public final void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment currentFragment = fragments.get(index);
        // A fragment already added is just shown. Otherwise it is added to the same container on
        // first use. The old fragment is hidden, not removed.
        if (currentFragment.isAdded()) {
            transaction.hide(fragments.get(currentIndex)).show(currentFragment);
        } else {
            transaction.hide(fragments.get(currentIndex)).add(R.id.tb, currentFragment);
        }

        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // activity state has been saved.
        transaction.commitAllowingStateLoss(); // 使用 commitAllowingStateLoss()
        // Updated only after the transaction is built, because hide needs the old index.
        currentIndex = index;
    }

    public final void handleLaunchIntent() {
        // launchType 0 shows the full-screen ad and 1 opens the stored notification URL. Any other
        // value does nothing here.
        switch (App.launchType) {
            case 0:
                // 正常启动进入
                Log.e("hhc", "用户正常启动进入");
                showFullScreenAd();
                break;
            case 1:
                // 用户点击推送通知进入
                Log.e("hhc", "用户点击通知进入");
                String notifyUrl = PreferenceUtil.getString("notifyUrl", "");
                openUrl(notifyUrl);
                break;
        }
        // Reset after handling, so later handling does not treat the launch as coming from a
        // notification again.
        App.launchType = 0;
    }

    public final void openUrl(String url) {
        // No new activity is started while this one is finishing.
        if (isFinishing()) return;
        // An empty URL does nothing. Otherwise the URL is passed to UrlActivity through the
        // "myUrl" preference key rather than as an intent extra.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            startActivity(new Intent(this, UrlActivity.class));
        }
    }

    public final void checkNotifyPermission() {
        if (notifyChecked) {
            return;
        }
        notifyChecked = true;
        // allowNotify defaults to true. It is set to false when notifications are found disabled,
        // so the dialog is skipped on later launches unless the key is set back to true.
        boolean allowNotify = PreferenceUtil.getBoolean("allowNotify", true);
        if (!allowNotify) {
            return;
        }
        // 检查通知权限
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            PreferenceUtil.put("allowNotify", false);
            NotifyDialogUtil.show(this);
        }
    }

    public final void showFullScreenAd() {
        // When ToastUtil.isAdFree() returns true, no ad is requested and no event is logged.
        if (ToastUtil.isAdFree()) return; // 无需展示广告时跳过
        EventUtil.onEvent("006-1.30600.0-new2");
        // The error and close callbacks do nothing. Only a successful reward display logs a second
        // event.
        BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void error(boolean b, String s, int i) {

            }

            @Override
            public void OnClose() {

            }

            @Override
            public void onRewardSuccessShow() {
                EventUtil.onEvent("007-1.30600.0-new3");
            }
        });
    }

    /**
     * 显示新版本标记
     */
    public final void showUpdateTag() {
        // Setting hasUpdate to true stops onResume from changing viewTag.
        App.hasUpdate = true;
        // INVISIBLE hides the tag but keeps its layout space, while iv_new_update is shown.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化EventBus
     */
    public final void initEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Type 2 stops the notification loop. Type 3 first removes any pending run, so
                // only one chain exists, then starts the loop after 10000 ms unless ad-free. Other
                // types are ignored.
                if (event.getType() == 2) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (event.getType() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!ToastUtil.isAdFree()) {
                            handler.postDelayed(notifyRunnable, 10000);
                        }
                    }
                }
            }
        });
    }

}
