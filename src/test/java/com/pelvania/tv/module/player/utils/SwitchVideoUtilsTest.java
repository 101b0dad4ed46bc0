/*
 * Checks how SwitchVideoUtils.setDefaultVideo picks a default stream index from the saved
 * speed-test result for live or on-demand play, and when it declines to pick. entity() builds the
 * shared input: three streams u0 to u2, current index 2 and default index -1, so a -1 after pick
 * means nothing was chosen.
 */
package com.pelvania.tv.module.player.utils;

import static com.pelvania.tv.utils.SharedPFUtils.setSharedPreferences;
import static org.junit.Assert.*;

import android.content.Context;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.cctvplayer.entity.CCTVStreamEntity;
import com.pelvania.tv.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchVideoUtilsTest {
    Context c = MyApplication.getContext();

    public static CCTVMainPlayEntity entity(boolean live) {
        CCTVMainPlayEntity e = new CCTVMainPlayEntity();
        for (int i = 0; i < 3; i++) {
            CCTVStreamEntity s = new CCTVStreamEntity();
            s.setPlayURL("http://127.0.0.1/u" + i);
            e.getCodeRateList().add(s);
        }
        e.setLive(live);
        e.setCurPlayRateIndex(2);
        e.setHighBitrateId("h");
        e.setdefaultIndex(-1);
        return e;
    }

    /**
     * Always passes true as the first argument, then reads back the default index that the call
     * wrote into the entity.
     */
    static int pick(CCTVMainPlayEntity e) {
        SwitchVideoUtils.setDefaultVideo(true, e);
        return e.getdefaultIndex();
    }

    @Before
    public void speedTested() {
        setSharedPreferences(c, "IS_NETSPEED_TEST", true);
    }

    @Test
    public void savedLiveOrVodResultPicksIndexWithClamp() {
        // Each pair is a saved result and the expected index. The other mode's key is set to 1, so
        // only the matching key can explain the outcome. A result of 2 gives index 2, 3 is clamped
        // to the last index 2, and 4 falls back to 0.
        for (int[] k : new int[][]{{2, 2}, {3, 2}, {4, 0}}) {
            for (boolean live : new boolean[]{true, false}) {
                setSharedPreferences(c, live ? "LIVE_RESULT" : "VOD_RESULT", k[0]);
                setSharedPreferences(c, live ? "VOD_RESULT" : "LIVE_RESULT", 1);
                assertEquals(k[1], pick(entity(live)));
            }
        }
    }

    @Test
    public void multiViewManualChangeIndexZeroAndManualModeLeftAlone() {
        setSharedPreferences(c, "LIVE_RESULT", 1);
        CCTVMainPlayEntity multi = entity(true), manual = entity(true), zero = entity(true);
        multi.setMultiPerspective(true);
        manual.setChangeBitRate(true);
        zero.setCurPlayRateIndex(0);
        assertEquals(-1, pick(multi));
        assertEquals(-1, pick(manual));
        assertEquals(-1, pick(zero));
        assertEquals(1, pick(entity(true)));
        setSharedPreferences(c, "SHARPNESS_SWITCH_MODEL", false);
        assertEquals(-1, pick(entity(true)));
    }

    @Test
    public void speedTestOncePerVersionAndDolbyPlayerMode() {
        // The first call asks for a speed test and the second doesn't, so the need is used up once
        // it has been read.
        assertTrue(SwitchVideoUtils.versionChangeNeedNetSpeedTest());
        assertFalse(SwitchVideoUtils.versionChangeNeedNetSpeedTest());
        assertEquals(3, PlayerModeUtils.getPlayerMode(false, true, "u"));
        assertEquals(2, PlayerModeUtils.getPlayerMode(true, false, "u"));
    }
}
