/*
 * Holds one static check, back, whose result is always true.
 */
package com.pelvania.tv.utils;

public final class CctvTvUtils {

    private CctvTvUtils() {
    }

    // No sub-module in this app takes the back key, so the fragment manager always handles it.
    public static boolean back() {
        return true;
    }
}
