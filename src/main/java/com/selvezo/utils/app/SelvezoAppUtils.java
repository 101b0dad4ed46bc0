/*
 * Holds the application context in a static field for the other utils to share. init must run
 * before getContext, which throws IllegalStateException otherwise, while getVersionCode returns 0
 * in that case instead.
 */
package com.selvezo.utils.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class SelvezoAppUtils {
    /**
     * The application context is kept rather than an activity, so this static field does not keep
     * a screen alive.
     */
    private static Context sContext;

    private SelvezoAppUtils() {
    }

    /**
     * Keeps the application context for all Selvezo utils. Call it once in Application.onCreate.
     */
    public static void init(Application application) {
        // A later call overwrites the field.
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("SelvezoAppUtils.init(Application) was not called");
        }
        return sContext;
    }

    /**
     * versionCode of this app's package, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        if (sContext == null) {
            return 0;
        }
        try {
            // versionCode is the int field, deprecated from API 28 in favour of
            // getLongVersionCode, hence the suppression.
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
