/*
 * startTimerTask records a baseline of the received-bytes counter and starts a daemon timer; each
 * tick reads the counter again, turns the difference into bytes per second and posts it to the
 * main thread, where the listener gets it only if that tick's timer is still the current one. The
 * timer field is the state both threads check: start and cancel are synchronized and replace or
 * clear it, and volatile lets the main-thread check see the latest value. Set the period and
 * listener before starting; cancelTimerTask stops it.
 */
package com.selvezo.utils.device;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the download speed of the whole device from TrafficStats. Every refresh period a
 * java.util.Timer reads the total received bytes and reports the bytes per second since the last
 * reading. The listener is called on the main thread.
 */
public class SelvezoNetSpeedUtils {
    /**
     * Seconds between readings and also the divisor, so the bytes of a 2 second period are halved.
     */
    private int refreshTime = 1;
    private OnNetSpeedListener onNetSpeedListener;
    /**
     * Compared by identity in every posted report, which drops reports from a replaced or
     * cancelled timer.
     */
    private volatile Timer timer;
    /**
     * Set by startTimerTask before scheduling, then read and written on that timer's thread.
     */
    private long lastRxBytes;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnNetSpeedListener {
        /**
         * @param speed received bytes per second over the last period
         */
        void onNetSpeed(int speed);
    }

    /**
     * The period in seconds; values below 1 count as 1. Takes effect at the next startTimerTask.
     */
    public void setRefreshTime(int seconds) {
        this.refreshTime = Math.max(1, seconds);
    }

    public void setOnNetSpeedListener(OnNetSpeedListener listener) {
        this.onNetSpeedListener = listener;
    }

    /**
     * Starts measuring. A timer already running is replaced, so only one runs at a time. The
     * first report comes one period after the start.
     */
    public synchronized void startTimerTask() {
        // Cancelling first also removes reports the old timer has already queued.
        cancelTimerTask();
        lastRxBytes = TrafficStats.getTotalRxBytes();
        // Period and divisor are copied here, so setRefreshTime during a run changes nothing until
        // the next start.
        final long periodMs = refreshTime * 1000L;
        final int seconds = refreshTime;
        // A daemon timer does not keep the process from exiting.
        final Timer current = new Timer("SelvezoNetSpeed", true);
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                long rxBytes = TrafficStats.getTotalRxBytes();
                int speed = 0;
                // UNSUPPORTED (-1) or a counter reset gives 0 for this period.
                if (rxBytes != TrafficStats.UNSUPPORTED && lastRxBytes != TrafficStats.UNSUPPORTED
                        && rxBytes >= lastRxBytes) {
                    // Example: 3,000,000 bytes over a 2 second period gives 1,500,000; the cap
                    // keeps a large value within the int callback.
                    speed = (int) Math.min(Integer.MAX_VALUE, (rxBytes - lastRxBytes) / seconds);
                }
                // The reading is kept even for a period reported as 0, so the next period starts
                // from it.
                lastRxBytes = rxBytes;
                final int result = speed;
                mainHandler.post(() -> {
                    // A report from a timer cancelled meanwhile is dropped.
                    OnNetSpeedListener listener = onNetSpeedListener;
                    // Runs on the main thread, comparing the current field with the timer this
                    // task was scheduled on.
                    if (current == timer && listener != null) {
                        listener.onNetSpeed(result);
                    }
                });
            }
        }, periodMs, periodMs);
    }

    /**
     * Stops measuring and drops reports not yet delivered. The listener is kept for a later start.
     */
    public synchronized void cancelTimerTask() {
        if (timer != null) {
            // Timer.cancel does not stop a tick already running; the identity check drops the
            // report such a tick posts.
            timer.cancel();
            timer = null;
        }
        // The null token removes every pending post on this handler, which carries only speed
        // reports.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
