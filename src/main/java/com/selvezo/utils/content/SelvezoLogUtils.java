/*
 * Sends info and error messages to Android's Log under one fixed tag, so all app logs can be
 * filtered together.
 */
package com.selvezo.utils.content;

import android.util.Log;

/**
 * App logs under one tag.
 */
public final class SelvezoLogUtils {
    private static final String TAG = "Selvezo";

    private SelvezoLogUtils() {
    }

    public static void i(String msg) {
        // String.valueOf turns a null message into the text null, so a null message is still
        // logged.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs the throwable with its stack trace.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
