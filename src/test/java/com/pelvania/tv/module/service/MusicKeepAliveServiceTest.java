/*
 * Follows the keep-alive service from the start request that MainActivity sends at launch to a
 * foreground state. In that state it plays a looping sound and holds a wake lock. When the service
 * is destroyed it frees its player and a new start request for the same service is expected.
 */
package com.pelvania.tv.module.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import com.pelvania.tv.MainActivity;
import com.pelvania.tv.R;

import common.ui.notification.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicKeepAliveServiceTest {
    @Test
    public void startedByAppPlaysInForegroundAndRestartsWhenDestroyed() {
        // Gives every data source a 1000 ms length so that the shadow media player can prepare and
        // play the raw resource.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MusicKeepAliveService.class.getName(), started.getComponent().getClassName());

        // create plus startCommand runs the normal start path. The extra onStartCommand call with
        // start id 2 only reads the return value, which must be START_STICKY.
        ServiceController<MusicKeepAliveService> c = Robolectric.buildService(MusicKeepAliveService.class, started).create().startCommand(0, 1);
        MusicKeepAliveService s = c.get();
        assertEquals(Service.START_STICKY, s.onStartCommand(started, 0, 2));
        // The service must be in the foreground with notification id 1000 on the shared
        // notification channel.
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals(1000, shadowOf(s).getLastForegroundNotificationId());
        assertEquals(NotificationHelper.CHANNEL_ID, n.getChannelId());
        assertEquals(R.raw.notice_msg, shadowOf(s.mediaPlayer).getSourceResId());
        assertTrue(s.mediaPlayer.isLooping());
        assertTrue(s.mediaPlayer.isPlaying());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Destroying the service must set the player field to null and send a new start request
        // for the same service.
        c.destroy();
        assertNull(s.mediaPlayer);
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(MusicKeepAliveService.class.getName(), again.getComponent().getClassName());
    }
}
