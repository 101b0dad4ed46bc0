/*
 * Follows one VideoPlayer from initPlay to fragment removal inside a running MainActivity, with
 * StatisticAnalysisService bound through Robolectric's service binding. It checks several steps in
 * turn: a saved live speed result picks the stream that plays, and the prepared callback logs a
 * load time taken from the shadow clock. The peak-tracking step then starts within 20 seconds, and
 * removing the fragment unbinds the service and stops the video.
 */
package com.pelvania.tv.module.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.VideoView;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.tv.MainActivity;
import com.pelvania.tv.module.function.MyFragmentManager;
import com.pelvania.tv.module.player.utils.SwitchVideoUtilsTest;
import com.pelvania.tv.module.service.StatisticAnalysisService;
import com.pelvania.tv.mvp.ui.fragment.VideoFragment;
import com.pelvania.tv.utils.SharedPFUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Returns true if any message logged under the Selvezo tag equals msg exactly; partial matches
     * don't count.
     */
    static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("Selvezo").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void initPlayPlaysDefaultRateAndFeedsBoundStatisticsUntilDetached() {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = new Intent(app, StatisticAnalysisService.class);
        StatisticAnalysisService svc = Robolectric.setupService(StatisticAnalysisService.class);
        // Registers the service's binder so that a bindService call for this component connects to
        // svc instead of doing nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(i.getComponent(), svc.onBind(i));
        SharedPFUtils.setSharedPreferences(app, "IS_NETSPEED_TEST", true);
        // With the speed test marked done and a live result of 1, the entity from
        // SwitchVideoUtilsTest.entity(true) is expected to play index 1 (u1) rather than its
        // current index 2.
        SharedPFUtils.setSharedPreferences(app, "LIVE_RESULT", 1);
        FragmentManager fm = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        MyFragmentManager.show(fm, "VIDEO_FRAGMENT");
        VideoPlayer p = ((VideoFragment) MyFragmentManager.getFragment(fm, "VIDEO_FRAGMENT")).getVideoPlayer();
        CCTVMainPlayEntity e = SwitchVideoUtilsTest.entity(true);
        e.set4K(true);
        p.initPlay(e, null, true);
        shadowOf(getMainLooper()).idle();
        ShadowVideoView v = shadowOf((VideoView) p.getChildAt(0));
        assertEquals("http://127.0.0.1/u1", v.getVideoPath());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Two seconds pass on the shadow clock between the start of play and the prepared
        // callback, and that interval is the 2000 in the logged load time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        v.getOnPreparedListener().onPrepared(null);
        assertTrue(logged("load time = 2000; result = 14.0"));
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(logged("峰值开始统计"));
        // Removing the fragment must release the player as well: the test expects one unbound
        // connection and the video in the STOP state.
        MyFragmentManager.remove(fm, "VIDEO_FRAGMENT");
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertEquals(ShadowVideoView.STOP, v.getCurrentVideoState());
    }
}
