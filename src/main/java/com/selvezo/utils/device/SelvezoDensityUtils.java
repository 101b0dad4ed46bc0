/*
 * Converts dp to px with the display metrics of the context kept by SelvezoAppUtils, which must be
 * initialised first.
 */
package com.selvezo.utils.device;

import android.util.TypedValue;

import com.selvezo.utils.app.SelvezoAppUtils;

public final class SelvezoDensityUtils {

    private SelvezoDensityUtils() {
    }

    /**
     * dp to px with the screen density, for example 8dp at density 2 gives 16.0.
     */
    public static float dpToPx(float dp) {
        // The float is not rounded; callers needing whole pixels must round it.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SelvezoAppUtils.getContext().getResources().getDisplayMetrics());
    }
}
