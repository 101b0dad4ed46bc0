/*
 * Looks up dimension, string and drawable resources without a caller's context, so each call
 * throws IllegalStateException until SelvezoAppUtils.init has run.
 */
package com.selvezo.utils.app;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Resources read through the context kept by SelvezoAppUtils.
 */
public final class SelvezoResUtils {

    private SelvezoResUtils() {
    }

    /**
     * The dimension in px, for example 10dp at density 2 gives 20.0.
     */
    public static float getDimension(int id) {
        return SelvezoAppUtils.getContext().getResources().getDimension(id);
    }

    public static String getString(int id) {
        // An unknown id throws Resources.NotFoundException.
        return SelvezoAppUtils.getContext().getResources().getString(id);
    }

    public static Drawable getDrawable(int id) {
        // The drawable is styled by the application context's theme, not an activity's.
        return ContextCompat.getDrawable(SelvezoAppUtils.getContext(), id);
    }
}
