/*
 * Reads and writes boolean and int settings in one private preferences file, with the overload
 * chosen by the value's type. Each call opens the file through the given context, so any context
 * of this app reaches the same settings.
 */
package com.pelvania.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in one preferences file. A key never set reads as the given default.
 */
public final class SharedPFUtils {
    /**
     * Changing this name starts a new, empty file, so settings saved under the old name are no
     * longer read.
     */
    private static final String FILE_NAME = "pelvania_tv_config";

    private SharedPFUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getSharedPreferences(Context context, String key, boolean defaultValue) {
        // A key stored as an int throws ClassCastException here; read each key with the overload
        // matching its stored type.
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setSharedPreferences(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getSharedPreferences(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setSharedPreferences(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
