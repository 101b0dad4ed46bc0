/*
 * Converts between beans and JSON text with one shared Gson instance, turning null or empty input
 * into null instead of passing it to Gson.
 */
package com.selvezo.utils.content;

import com.google.gson.Gson;

/**
 * Gson conversion between beans and JSON text. Field names are the JSON keys unless a field says
 * otherwise with @SerializedName.
 */
public final class SelvezoJsonUtils {
    /**
     * Gson is thread-safe, so one static instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    private SelvezoJsonUtils() {
    }

    /**
     * A null bean gives null.
     */
    public static String beanToJson(Object bean) {
        if (bean == null) {
            return null;
        }
        return GSON.toJson(bean);
    }

    /**
     * Null or empty text gives null. Text that is not valid JSON for the class throws Gson's
     * JsonSyntaxException.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Keys without a matching field are skipped, and fields without a key keep their default
        // values.
        return GSON.fromJson(json, clazz);
    }
}
