/*
 * JUnit rule that drives activities under Robolectric: open builds each activity through its
 * resume, keeps the controller and runs queued main-looper work, so a chain of startActivity calls
 * can be followed one step at a time with next. After each test it tears down every kept
 * controller and resets the static state that the app shares across tests.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.base.BaseActivity;

import lib.main.app.common.util.ToastUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's screens under Robolectric the way the app chains them, and puts back what a
 * test changed: the config, the purchase state, the click windows, the open activities.
 */
public class AppRule extends ExternalResource {
    public final Application application = RuntimeEnvironment.getApplication();
    /**
     * Every activity opened, in order, so resume can find one and destroyAll can end them all.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Starts the launcher with the intent, as the home screen or a notification does, and returns
     * the MainActivity that it opens.
     */
    public MainActivity launch(Intent intent) {
        // Robolectric only records the start that LaunchActivity makes, so next builds
        // MainActivity from the recorded intent.
        open(LaunchActivity.class, intent);
        return next(MainActivity.class);
    }

    public Intent launcherIntent() {
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    /**
     * Opens the activity that the app started last, which must be of the given type.
     */
    public <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the oldest recorded start, so calls must follow the order
        // of starts; when nothing was started the intent is null and open throws.
        return open(type, shadowOf(application).getNextStartedActivity());
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails here if the app started a different screen from the one the test expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and makes the activity visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // With a zero step the clock stands still, and only tasks already due, such as posted UI
        // work, run.
        idle(0);
        return controller.get();
    }

    public void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    public void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task due by then, so delayed
        // posts fire only inside these steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the click windows of isFastClick pass, as if the next tap came later.
     */
    public void later() {
        // With 0 stored, now minus lastClickTime is far above 500, so the next isFastClick returns
        // false.
        BaseActivity.lastClickTime = 0;
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
    }

    /**
     * Pauses and resumes the activity, as coming back to it from another screen does.
     */
    public void resume(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            // Runs onPause then onResume, which is where MainActivity re-checks its marks.
            if (controller.get() == activity) controller.pause().resume();
        }
    }

    public void destroyAll() {
        // Full teardown ending in onDestroy, which unbinds views and leaves EventBus.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        controllers.clear();
        idle(0);
    }

    @Override
    protected void after() {
        destroyAll();
        later();
        // Equal versions, so no update is announced to the next test.
        BFYConfig.updateVersion = "1";
        BFYConfig.appVersionCode = "1";
        BFYConfig.otherParams.clear();
        ToastUtil.adFree = false;
    }
}
