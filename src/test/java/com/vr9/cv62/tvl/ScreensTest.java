/*
 * Walks the screens reached from MainActivity's tabs: the health and dish lists and their content
 * pages, the precautions and contact pages, the remembrance day card, and every activity that the
 * manifest declares under the filler package. Each test opens a screen by clicking, picks up the
 * started intent with AppRule.next, and calls AppRule.later wherever a tap must not be taken for a
 * repeat of the one before.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldator.remembrance.ui.RemembranceDayMainActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Launches from the launcher intent and switches to the given tab.
     */
    public MainActivity onTab(int target) {
        MainActivity main = app.launch(app.launcherIntent());
        app.click(main, target);
        return main;
    }

    @Test
    public void healthAndDishScreensOpenOnceAndGoBack() {
        MainActivity main = onTab(R.id.rl_main_choice);
        // Per row: the entry button, the list item, the content page's back button and the list
        // page's back button.
        int[][] ids = {{R.id.btn_choice_health, R.id.iv_health_1, R.id.iv_health_back, R.id.iv_health_back_1},
                {R.id.btn_choice_dish, R.id.iv_dish_1, R.id.iv_dish_back, R.id.iv_dish_back_1}};
        Class<?>[][] screens = {{HealthActivity.class, HealthContentActivity.class}, {DishActivity.class, DishContentActivity.class}};
        for (int i = 0; i < 2; i++) {
            // Resets the shared window so that the taps below are not read as repeats of the
            // previous round's last tap.
            app.later();
            app.click(main, ids[i][0]);
            Activity list = app.next(screens[i][0].asSubclass(Activity.class));
            // The entry button has no tap guard, so lastClickTime is still 0 here: this tap opens
            // the content page and starts the 500 ms window.
            app.click(list, ids[i][1]);
            Activity content = app.next(screens[i][1].asSubclass(Activity.class));
            // A second tap within isFastClick's window does nothing.
            app.click(list, ids[i][1]);
            assertNull(shadowOf(app.application).getNextStartedActivity());
            // Cleared again so that the back taps, made in the same instant as the dropped tap,
            // are not ignored as well.
            app.later();
            app.click(content, ids[i][2]);
            assertTrue(content.isFinishing());
            app.later();
            app.click(list, ids[i][3]);
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void precautionsAndContactScreensOpenAndGoBack() {
        MainActivity main = onTab(R.id.rl_main_setting);
        // The same lookup as BaseActivity.setStatusHeight, so iv_screen is expected to have this
        // height.
        int statusBar = main.getResources().getDimensionPixelSize(main.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        int[] entries = {R.id.btn_setting_precautions, R.id.btn_setting_contact};
        Class<?>[] screens = {PrecautionsActivity.class, ContactUsActivity.class};
        for (int i = 0; i < 2; i++) {
            app.click(main, entries[i]);
            Activity screen = app.next(screens[i].asSubclass(Activity.class));
            assertEquals("Copyright © 示例科技", ((TextView) screen.findViewById(R.id.tv_copyright)).getText().toString());
            assertEquals(statusBar, screen.findViewById(R.id.iv_screen).getLayoutParams().height);
            // The back tap goes through the binding's debounced listener to onViewClicked, which
            // finishes the screen.
            app.click(screen, R.id.iv_back);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void dayCardOpensTheRemembranceScreenWithItsSecurity() {
        // DayFragment reads this value from the config and passes it to the card.
        BFYConfig.otherParams.put("security", "day-key");
        MainActivity main = onTab(R.id.rl_main_day);
        // The licence check refuses, so its notice shows.
        assertEquals(View.VISIBLE, main.findViewById(com.raldator.remembrance.ui.R.id.tvSecurity).getVisibility());
        View card = main.findViewById(com.raldator.remembrance.ui.R.id.csl_weather_lijichakan);
        View dayView = main.findViewById(R.id.my_remembrance_day);
        // Both events share one timestamp; the DOWN dims the whole day view and the UP restores
        // full alpha.
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(dayView.getAlpha() < 1);
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Android posts the click from an UP event rather than running it at once, so idle(0) is
        // what makes the card start the screen.
        app.idle(0);
        assertEquals(1, dayView.getAlpha(), 0);
        // The started intent carries the config's security string as an extra.
        RemembranceDayMainActivity screen = app.next(RemembranceDayMainActivity.class);
        assertEquals("day-key", screen.getIntent().getStringExtra("security"));
        // A second click within isFastClick's window opens nothing.
        card.performClick();
        assertNull(shadowOf(app.application).getNextStartedActivity());
    }

    @Test
    public void fillerScreensShowTheirLayout() throws Exception {
        int fillers = 0;
        // Every filler activity the manifest declares is built with setup, and its content root
        // must be exactly a FrameLayout, not a subclass.
        for (ActivityInfo info : app.application.getPackageManager().getPackageInfo(app.application.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith("com.ralvanix.filler.screens.")) continue;
            fillers++;
            Activity filler = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            View content = ((ViewGroup) filler.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(FrameLayout.class, content.getClass());
        }
        // The count pins how many filler activities the manifest declares, so adding or removing
        // one fails here.
        assertEquals(24, fillers);
    }
}
