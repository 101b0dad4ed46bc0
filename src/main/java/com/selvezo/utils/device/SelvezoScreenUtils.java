/*
 * Reports the display height in pixels through the application context from SelvezoAppUtils, which
 * must be initialised first.
 */
package com.selvezo.utils.device;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.selvezo.utils.app.SelvezoAppUtils;

public final class SelvezoScreenUtils {

    private SelvezoScreenUtils() {
    }

    /**
     * Height of the whole display in px, system bars included, since the app runs full screen.
     */
    @SuppressWarnings("deprecation")
    public static int getHeight() {
        Context context = SelvezoAppUtils.getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager the resources' metrics are used, whose height can leave out the
        // system bars.
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full panel size, so a 1080-pixel-high panel reports 1080 even
        // while a navigation bar is shown.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
