/*
 * Smoke test that the launcher intent, passed through LaunchActivity, ends on MainActivity with
 * the first tab checked and its fragment in place.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void launcherOpensMainActivityOnTheBarrageTab() {
        MainActivity main = app.launch(app.launcherIntent());
        assertTrue(main.rbt_main_barrage.isChecked());
        // assertSame checks the very instance that MainActivity keeps, not merely one of the same
        // class.
        assertSame(main.barrageFragment, main.getSupportFragmentManager().findFragmentById(R.id.tb));
    }
}
