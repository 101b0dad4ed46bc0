/*
 * Reads the release channel from the application's manifest meta-data into a static field at
 * startup. MyApplication calls init once, after the other libraries.
 */
package com.pelvania.tv.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.selvezo.utils.content.SelvezoLogUtils;

public class UmengInit {
    /**
     * The release channel, read from the manifest meta-data UMENG_CHANNEL; MainModelImpl posts it.
     */
    public static String channel;

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and channel then stays
            // null. A missing key also leaves it null.
            if (info.metaData != null) {
                channel = info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            SelvezoLogUtils.e(e);
        }
        // Logs null when the channel could not be read.
        SelvezoLogUtils.i("channel = " + channel);
    }
}
