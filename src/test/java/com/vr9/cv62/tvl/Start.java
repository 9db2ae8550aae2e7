/*
 * Runs the same launch path as the tests and prints the activity on screen, the checked tab's
 * label and the class of the fragment shown for it.
 */
package com.vr9.cv62.tvl;

import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric from the launcher that the manifest names, and prints what is
 * on screen: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void start() {
        MainActivity main = app.launch(app.launcherIntent());
        RadioButton[] tabs = {main.rbt_main_barrage, main.rbt_main_rate, main.rbt_main_choice, main.rbt_main_day, main.rbt_main_setting};
        // currentIndex indexes both the tab buttons and the fragments, so both are taken to be in
        // the same order.
        System.out.println("On screen: " + main.getClass().getName() + ", tab " + tabs[main.currentIndex].getText()
                + " (" + main.fragments.get(main.currentIndex).getClass().getSimpleName() + ")");
    }
}
