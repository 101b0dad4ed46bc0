/*
 * Keeps the app process alive as a foreground service that loops a bundled sound and holds a power
 * lock through PowerUtils. onCreate posts the notification, takes the lock and starts playback.
 * onDestroy stops playback and at once asks the system to start the service again, while
 * START_STICKY asks for it to be recreated after the process is killed.
 */
package com.pelvania.tv.module.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import common.ui.notification.NotificationHelper;
import common.device.power.util.PowerUtils;
import common.tools.log.core.Logger;

import com.pelvania.tv.R;
import com.pelvania.tv.app.MyApplication;

/**
 * 后台播放音乐的服务，让系统认为本APP不能被杀死
 */
public class MusicKeepAliveService extends Service {

    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        // This comes first because a service launched with startForegroundService, as onDestroy
        // does on Android O and later, must call startForeground promptly.
        startForeground(1000, NotificationHelper.Builder.build());//设置前台不被系统清理
        Logger.log("onCreate");
        Logger.log("startPlaySong");
        PowerUtils.acquire();
        try {
            // Releases any player this instance still holds before a new one replaces it.
            stopPlayback();
            mediaPlayer = MediaPlayer.create(MyApplication.context, R.raw.notice_msg);
            mediaPlayer.setLooping(true);//循环播放
            mediaPlayer.setScreenOnWhilePlaying(true);//屏幕保持亮
            mediaPlayer.start();
        } catch (Exception e) {}
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("onStartCommand");
        return Service.START_STICKY;//有service运行的时候，如果APP进程被kill掉，系统会自动重启该service
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Logger.log("onDestroy");
        stopPlayback();
        // Android O and later restrict background startService calls, so the foreground variant is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(getApplicationContext(), MusicKeepAliveService.class);
            startForegroundService(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), MusicKeepAliveService.class);
            startService(intent);
        }
        PowerUtils.acquire();
        super.onDestroy();
    }

    public final void stopPlayback() {
        Logger.log("stopPlaySong");
        try {
            if (mediaPlayer != null) {

                // Nulling the field after release makes repeat calls do nothing.
                mediaPlayer.stop();

                mediaPlayer.release();

                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }
    }
}
