/*
 * Launches MainActivity under Robolectric and checks that the app runs with its own Application
 * class and that launch places MainFragment into the frame layout, where the fragment manager
 * records it under the MAIN_FRAGMENT tag.
 */
package com.pelvania.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.pelvania.tv.app.MyApplication;
import com.pelvania.tv.module.function.MyFragmentManager;
import com.pelvania.tv.mvp.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsMainFragmentInFrameLayout() {
        // setup() drives the activity through create, start and resume, so the launch path has run
        // before the fragment manager is queried below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(fragment instanceof MainFragment);
        assertEquals("MAIN_FRAGMENT", MyFragmentManager.getFragmentTag(activity.getSupportFragmentManager()));
    }
}
