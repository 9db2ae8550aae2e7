/*
 * Drives MainActivity through AppRule to check tab switching, the double-back exit, the update and
 * privacy marks, the notification prompt, the notification loop run from the settings switch,
 * tapped notifications and the ad request at launch. Results are read from Robolectric shadows:
 * toasts, dialogs, the notification manager and log lines that the code writes under fixed tags.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import lib.main.app.common.util.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Counts entries whose message matches exactly, so a test can check how many times something
     * happened, not just whether it did.
     */
    public int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) count++;
        }
        return count;
    }

    /**
     * Used both to turn notification permission off and to read back the posted notifications.
     */
    public ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void tabsShowTheirFragmentAndCheckOnlyTheirButton() {
        MainActivity main = app.launch(app.launcherIntent());
        int[] targets = {R.id.rl_main_barrage, R.id.rl_main_rate, R.id.rl_main_choice, R.id.rl_main_day, R.id.rl_main_setting};
        RadioButton[] buttons = {main.rbt_main_barrage, main.rbt_main_rate, main.rbt_main_choice, main.rbt_main_day, main.rbt_main_setting};
        // The order moves right, jumps back to 0 and revisits 3, so a tab is shown again after
        // being hidden.
        for (int index : new int[]{1, 2, 3, 4, 0, 3}) {
            app.click(main, targets[index]);
            assertEquals(index, main.currentIndex);
            for (int i = 0; i < 5; i++) {
                assertEquals(i == index, buttons[i].isChecked());
                // isVisible needs the fragment to be added, not hidden and with an attached view,
                // so this proves the other pages are hidden, not merely unchecked.
                assertEquals(i == index, main.fragments.get(i).isVisible());
            }
        }
        // Each tab's fragment was added once; going back showed the same instance.
        assertEquals(main.fragments, main.getSupportFragmentManager().getFragments());
    }

    @Test
    public void backTwiceWithin2000msExits() {
        MainActivity main = app.launch(app.launcherIntent());
        // One key-down event reused for every press; onKeyDown returns true each time, so the key
        // is always consumed.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        // A second BACK after 2000 ms only shows the toast again.
        main.lastBackPressTime -= 2001;
        // With the previous press moved 2001 ms back, this press falls outside the window: a
        // second toast, no finish, and the press time starts again from now.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // Pressed at once, well inside 2000 ms, so the activity finishes and "finish" is logged
        // once under StatReporter.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
        assertEquals(1, logged("StatReporter", "finish"));
    }

    @Test
    public void updateMarkShowsOnlyForANewerVersion() {
        // Version strings "12" against "11" count as newer, so the update mark shows and viewTag
        // stays invisible.
        BFYConfig.updateVersion = "12";
        BFYConfig.appVersionCode = "11";
        MainActivity main = app.launch(app.launcherIntent());
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, main.viewTag.getVisibility());

        // Equal versions clear hasUpdate and remove the update mark (GONE), and a configured
        // policy that was never opened makes the privacy mark show.
        BFYConfig.updateVersion = "11";
        BFYConfig.otherParams.put("PrivacyPolicy", "https://example.com/privacy");
        main = app.launch(app.launcherIntent());
        assertFalse(App.hasUpdate);
        assertEquals(View.GONE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
    }

    @Test
    public void privacyMarkGoesOnceThePolicyIsOpened() {
        // The mark shows while the configured policy has not been stored as seen; tapping the
        // entry stores it and opens it in UrlActivity.
        BFYConfig.otherParams.put("PrivacyPolicy", "https://example.com/privacy");
        MainActivity main = app.launch(app.launcherIntent());
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
        app.click(main, R.id.rl_main_setting);
        app.click(main, R.id.btn_setting_privacy);
        UrlActivity url = app.next(UrlActivity.class);
        assertEquals("https://example.com/privacy", shadowOf((WebView) url.findViewById(R.id.web_url)).getLastLoadedUrl());
        // The mark is re-checked only in onResume, so it goes when MainActivity comes back, not at
        // the tap.
        app.resume(main);
        assertEquals(View.GONE, main.viewTag.getVisibility());
    }

    @Test
    public void notificationsOffAreToldOnce() {
        // With notifications blocked, the first launch records allowNotify as false and shows one
        // prompt.
        notifications().setNotificationsEnabled(false);
        app.launch(app.launcherIntent());
        // The prompt appears within 300 ms of launch, hence the idle before checking it.
        app.idle(300);
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // allowNotify is now false: the next start does not ask again.
        app.launch(app.launcherIntent());
        app.idle(300);
        // getShownDialogs counts every dialog shown during the test, across both MainActivity
        // instances.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void notificationSwitchRunsTheLoopUntilOffOrDestroyed() {
        MainActivity main = app.launch(app.launcherIntent());
        app.click(main, R.id.rl_main_setting);
        // performClick turns the switch on, posting MessageEvent 3; there is no idle here, so the
        // clock stays at the moment of the click.
        main.findViewById(R.id.sw_setting_notify).performClick();
        // Traced clock: the first send comes 10000 ms after switching on and then every 40000 ms,
        // so the second lands at 50000; the 9999 and 39999 steps show neither comes a millisecond
        // early.
        app.idle(9999);
        assertEquals(0, logged("hhc", "发送通知"));
        app.idle(1);
        assertEquals(1, logged("hhc", "发送通知"));
        app.idle(39999);
        assertEquals(1, logged("hhc", "发送通知"));
        app.idle(1);
        assertEquals(2, logged("hhc", "发送通知"));
        // Switching off posts MessageEvent 2, after which 100000 more ms bring no send.
        app.click(main, R.id.sw_setting_notify);
        app.idle(100000);
        assertEquals(2, logged("hhc", "发送通知"));

        // Switched on again, then the activity is destroyed: this checks that destruction alone
        // also ends the loop.
        app.click(main, R.id.sw_setting_notify);
        app.destroyAll();
        app.idle(100000);
        assertEquals(2, logged("hhc", "发送通知"));

        // With adFree set, switching on sends nothing over 100000 ms; the count stays at the
        // earlier 2, as ShadowLog keeps logs for the whole test.
        ToastUtil.adFree = true;
        main = app.launch(app.launcherIntent());
        app.click(main, R.id.rl_main_setting);
        app.click(main, R.id.sw_setting_notify);
        app.idle(100000);
        assertEquals(2, logged("hhc", "发送通知"));
    }

    @Test
    public void tappedNotificationOpensItsUrl() {
        // Switches the loop on and lets the first notification post at 10000 ms.
        MainActivity main = app.launch(app.launcherIntent());
        app.click(main, R.id.rl_main_setting);
        app.click(main, R.id.sw_setting_notify);
        app.idle(10000);
        // The notification's URL is empty: the tap opens the app and nothing more.
        Notification notification = notifications().getAllNotifications().get(0);
        // The notification's content intent is replayed through LaunchActivity, as a tap would do,
        // so launchType is taken from its extra.
        app.launch(shadowOf(notification.contentIntent).getSavedIntent());
        assertNull(shadowOf(app.application).getNextStartedActivity());

        // The URL is read when each notification is built, so only the next one, 40000 ms later,
        // carries it.
        BFYConfig.otherParams.put("notifyUrl", "https://example.com/news");
        app.idle(40000);
        notification = notifications().getAllNotifications().get(0);
        app.launch(shadowOf(notification.contentIntent).getSavedIntent());
        UrlActivity url = app.next(UrlActivity.class);
        assertEquals("https://example.com/news", shadowOf((WebView) url.findViewById(R.id.web_url)).getLastLoadedUrl());
        // Still one, from the launcher start at the top: the starts from notifications add none.
        assertEquals(1, logged("EventUtil", "006-1.30600.0-new2"));
    }

    @Test
    public void normalLaunchAsksForTheAdUnlessAdFree() {
        // A launcher start logs the event once and makes one ad request, which the ad method logs
        // under its own tag.
        app.launch(app.launcherIntent());
        assertEquals(1, logged("EventUtil", "006-1.30600.0-new2"));
        assertEquals(1, ShadowLog.getLogsForTag("BFYAdMethod").size());

        // adFree suppresses both, so the counts stay at 1 after this second launch.
        ToastUtil.adFree = true;
        app.launch(app.launcherIntent());
        assertEquals(1, logged("EventUtil", "006-1.30600.0-new2"));
        assertEquals(1, ShadowLog.getLogsForTag("BFYAdMethod").size());
    }
}
