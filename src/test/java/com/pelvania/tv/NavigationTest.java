/*
 * Robolectric tests of MainActivity's screens, driven through the static MyFragmentManager helpers
 * on the activity's FragmentManager. TAGS and TYPES are parallel arrays giving each screen's tag
 * and fragment class at the same index. Screen events are checked through the info messages logged
 * under the Selvezo tag that start with "event ". The forced-update flag is static, so it is reset
 * after every test.
 */
package com.pelvania.tv;

import static com.pelvania.tv.module.function.MyFragmentManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.pelvania.tv.module.function.VersionUpdate;
import com.pelvania.tv.module.player.utils.SwitchVideoUtils;
import com.pelvania.tv.mvp.ui.fragment.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Order matters: the first test shows the screens in this order and expects every earlier one
     * to be hidden.
     */
    static final String[] TAGS = {"MAIN_FRAGMENT", "VIDEO_FRAGMENT", "VERSION_UPDATE_FRAGMENT", "DLNA_MODIFY_FRAGMENT",
            "SYSTEM_SETTING", "TV_NAME", "SHARPNESS_SWITCH", "ABOUT_US", "PRIVACYPOLICY"};
    static final Class<?>[] TYPES = {MainFragment.class, VideoFragment.class, VersionUpdateFragment.class,
            DlnaModifyNameFragment.class, SystemFragment.class, ChangeNameFragment.class,
            SharpnessSwitchModelFragment.class, AboutUsFragment.class, PrivacyPolicyFragment.class};
    /**
     * JUnit makes a new test object per test, so each test starts with a freshly set-up activity.
     */
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    FragmentManager fm = a.getSupportFragmentManager();

    static List<String> events() {
        return ShadowLog.getLogsForTag("Selvezo").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("event ")).collect(Collectors.toList());
    }

    @After
    public void unforce() {
        // Without this reset a test failing before its own reset would leave back presses blocked
        // in later tests.
        VersionUpdate.isAppUpdateForced = false;
    }

    @Test
    public void showEachScreenHidesOthersThenHiddenAndRemove() {
        // isHidden already returns true for ABOUT_US right after setup, before any show.
        assertTrue(isHidden(fm, "ABOUT_US"));
        for (int i = 0; i < TAGS.length; i++) {
            show(fm, TAGS[i]);
            Fragment f = getFragment(fm, TAGS[i]);
            // f.getId is the container id, so every screen must sit in the one R.id.frameLayout.
            assertTrue(TAGS[i], TYPES[i].isInstance(f) && f.isVisible() && f.getId() == R.id.frameLayout);
            assertEquals(TAGS[i], getFragmentTag(fm));
            // Example for i = 2: MAIN_FRAGMENT and VIDEO_FRAGMENT must be hidden and
            // VERSION_UPDATE_FRAGMENT not.
            for (int j = 0; j <= i; j++) assertEquals(j != i, isHidden(fm, TAGS[j]));
        }
        Fragment main = getFragment(fm, "MAIN_FRAGMENT");
        show(fm, "MAIN_FRAGMENT");
        assertTrue(main.isVisible() && isHidden(fm, "PRIVACYPOLICY"));
        // Nine means show reuses a fragment once added and never adds a second one for the same
        // tag.
        assertEquals(9, fm.getFragments().size());
        hidden(fm, "MAIN_FRAGMENT");
        // The hide is committed asynchronously, so pending transactions are run before the tag is
        // checked.
        fm.executePendingTransactions();
        // With no screen visible the tag is null.
        assertNull(getFragmentTag(fm));
        remove(fm, "MAIN_FRAGMENT");
        assertNull(getFragment(fm, "MAIN_FRAGMENT"));
        assertEquals(8, fm.getFragments().size());
    }

    @Test
    public void backKeyGoesHomeThenMovesTaskBackNeverWhileUpdateForced() {
        show(fm, "SYSTEM_SETTING");
        // While an update is forced, back changes nothing, not even the screen.
        VersionUpdate.isAppUpdateForced = true;
        a.onBackPressed();
        assertEquals("SYSTEM_SETTING", getFragmentTag(fm));
        VersionUpdate.isAppUpdateForced = false;
        a.onBackPressed();
        // From any other screen back returns to MAIN_FRAGMENT; only back on the main screen moves
        // the task to the background, and that screen stays shown.
        assertEquals("MAIN_FRAGMENT", getFragmentTag(fm));
        assertFalse(shadowOf(a).isTaskMovedToBack());
        a.onBackPressed();
        assertTrue(shadowOf(a).isTaskMovedToBack());
        assertEquals("MAIN_FRAGMENT", getFragmentTag(fm));
        // The press while forced logs no event; each handled press logs the page it was on, in
        // order.
        assertEquals(List.of("event BACK page SystemFragment", "event BACK page MainFragment"), events());
    }

    @Test
    public void sharpnessChoiceSavesModeFocusesItAndReturnsToSettings() {
        show(fm, "SHARPNESS_SWITCH");
        // The buttons are found once and reused, which holds because show brings back the same
        // fragment with the same views.
        View auto = a.findViewById(R.id.btn_sharpness_auto), manual = a.findViewById(R.id.btn_sharpness_manual);
        // Choosing a mode saves it and returns to SYSTEM_SETTING.
        manual.performClick();
        assertFalse(SwitchVideoUtils.isAutoSwitch());
        assertEquals("SYSTEM_SETTING", getFragmentTag(fm));
        // Showing the screen again puts focus on the button of the saved mode.
        show(fm, "SHARPNESS_SWITCH");
        assertTrue(manual.isFocused());
        auto.performClick();
        assertTrue(SwitchVideoUtils.isAutoSwitch());
        assertEquals("SYSTEM_SETTING", getFragmentTag(fm));
        show(fm, "SHARPNESS_SWITCH");
        assertTrue(auto.isFocused());
        String page = " page SharpnessSwitchModelFragment";
        // One event per choice, in click order, each naming the page it came from.
        assertEquals(List.of("event SHARPNESSSWITCH_MANUAL" + page, "event SHARPNESSSWITCH_AUTO" + page), events());
    }
}
