/*
 * Drives StatisticAnalysisService directly through its binder over a Wi-Fi connection with a 54
 * Mbps link, and checks the text that getResult(2000) builds from collected download speeds.
 * Samples come from the shadow traffic counters or, through feed(), go straight into the speed
 * listener with its timer cancelled, so sample counts are exact. The expected strings show how the
 * result changes between 2.4 and 5 GHz, for 4K and middle-video play, with the 20-second peak
 * removal, and after stopCollect.
 */
package com.pelvania.tv.module.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.tv.module.player.VideoPlayer;
import com.pelvania.tv.module.service.impl.StatisticAnalysisBinderInterface;
import com.selvezo.utils.device.SelvezoNetSpeedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StatisticAnalysisServiceTest {
    Context c = RuntimeEnvironment.getApplication();
    StatisticAnalysisService s;

    @Before
    public void bindOnWifi() {
        Intent i = new Intent(c, StatisticAnalysisService.class);
        // The binder is cast to the service's binder interface to reach the service object itself.
        s = ((StatisticAnalysisBinderInterface) Robolectric.setupService(StatisticAnalysisService.class).onBind(i))
                .getStatisticAnalysisService();
        shadowOf(c.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // 2412 MHz is a 2.4 GHz channel; wifi(5180) later moves the same connection to 5 GHz.
        wifi(2412);
    }

    @After
    public void stop() {
        // Collection is stopped after each test so that no timer keeps sampling into the next one.
        s.stopCollect();
    }

    void wifi(int mhz) {
        WifiInfo w = ShadowWifiInfo.newInstance();
        shadowOf(w).setLinkSpeed(54);
        shadowOf(w).setFrequency(mhz);
        shadowOf(c.getSystemService(WifiManager.class)).setConnectionInfo(w);
    }

    /**
     * A new VideoPlayer gets an otherwise empty entity with only the 4K and middle-video flags
     * set, and startInternetSpeedCollect(true) then begins sampling.
     */
    void play(boolean is4K, boolean middle) {
        CCTVMainPlayEntity e = new CCTVMainPlayEntity();
        e.set4K(is4K);
        e.setMiddleVideo(middle);
        VideoPlayer p = new VideoPlayer(c);
        p.initPlay(e, null, false);
        s.setVideoPlayer(p);
        s.startInternetSpeedCollect(true);
    }

    /**
     * Reads a private field by reflection. Only fields declared on the object's exact class are
     * found, not inherited ones.
     */
    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Cancels the helper's own timer so that no real samples mix in, then hands each value, given
     * in KB/s, to the listener as bytes per second.
     */
    void feed(int... kb) throws Exception {
        SelvezoNetSpeedUtils u = (SelvezoNetSpeedUtils) get(s, "mNetSpeedST");
        u.cancelTimerTask();
        SelvezoNetSpeedUtils.OnNetSpeedListener l = (SelvezoNetSpeedUtils.OnNetSpeedListener) get(u, "onNetSpeedListener");
        for (int k : kb) l.onNetSpeed(k * 1024);
    }

    @Test
    public void trafficSampleGivesUpRateBy5GAndStopResets() throws Exception {
        // The receive counter jumps from 0 to 2012 KB between samples. The loop waits up to five
        // seconds for the log line that reports that speed before the results are read: 14.0 on
        // 2.4 GHz, 11.3 after moving to 5 GHz, and -3.7 once stopCollect has reset the samples.
        ShadowTrafficStats.setTotalRxBytes(0);
        play(false, false);
        ShadowTrafficStats.setTotalRxBytes(2012 * 1024);
        for (int t = 0; t < 100 && ShadowLog.getLogsForTag("Selvezo").stream()
                .noneMatch(l -> l.msg.equals("下载速度：2012kb/s")); t++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("14.0", s.getResult(2000));
        wifi(5180);
        assertEquals("11.3", s.getResult(2000));
        s.stopCollect();
        assertEquals("-3.7", s.getResult(2000));
    }

    @Test
    public void everyFifthSampleAboveThresholdCountsAndPeakGoesAfter20s() throws Exception {
        play(false, false);
        // Six samples are fed in. The 19-second check shows that nothing changes early, and one
        // more second of looper time removes the peak, which moves 5.0 to 2.0.
        feed(812, 2000, 0, 0, 0, 812);
        assertEquals("5.0", s.getResult(2000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals("5.0", s.getResult(2000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2.0", s.getResult(2000));

        // The next session takes its own peaks out; a stop drops the pending removal.
        s.stopCollect();
        play(false, false);
        feed(812, 2000, 0, 0, 0, 812);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("2.0", s.getResult(2000));
        play(false, false);
        feed(812);
        s.stopCollect();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("-1.0", s.getResult(2000));
    }

    @Test
    public void fourKDownRateAndMiddleUpDownPairWithPeakRemoved() throws Exception {
        play(true, false);
        feed(1572);
        // A single 4K sample of 1572 KB/s gives 8.75 on 2.4 GHz and 5.825 on 5 GHz. Middle-video
        // 4K play reports two comma-separated values, and both values drop once the 20-second
        // removal runs.
        assertEquals("8.75", s.getResult(2000));
        wifi(5180);
        assertEquals("5.825", s.getResult(2000));
        wifi(2412);
        s.stopCollect();
        play(true, true);
        feed(1036, 0, 0, 0, 0, 2036);
        assertEquals("1.5,4.0", s.getResult(2000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("-3.5,3.5", s.getResult(2000));
        play(true, true);
        feed(2036);
        s.stopCollect();
        play(true, true);
        feed(1036);
        assertEquals("-3.5,4.0", s.getResult(2000));
    }
}
