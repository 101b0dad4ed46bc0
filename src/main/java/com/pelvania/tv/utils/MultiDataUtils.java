/*
 * Turns raw match data into display values: a country code into a flag image address, and an
 * event's attributes JSON into its card subtype. Both return null for missing or unusable input
 * instead of throwing, so callers can pass the result straight on.
 */
package com.pelvania.tv.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class MultiDataUtils {
    /**
     * 国旗图片地址前缀，后接国家代码和 .png
     */
    private static final String FLAG_URL = "https://service.example/gsnw/flags/";

    private MultiDataUtils() {
    }

    /**
     * The flag image address for a country code, for example "CHN" gives
     * https://service.example/gsnw/flags/CHN.png. An empty code gives null, which Glide shows as
     * no image.
     */
    public static String getCountryFlag(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        // The code is appended as given, with no case change or escaping, so "chn" and "CHN" give
        // different addresses.
        return FLAG_URL + countryCode + ".png";
    }

    /**
     * Reads the card subtype from an event's Attributes JSON, so {"Subtype":"yellow"} gives
     * "yellow". Empty or invalid text, or text without the key, gives null.
     */
    public static String getCardSubtype(String attributes) {
        if (TextUtils.isEmpty(attributes)) {
            return null;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(attributes);
            // parseObject can return null, for example for the text null, hence the check;
            // getString gives the text form of a Subtype that is not a string, such as a number.
            return jsonObject == null ? null : jsonObject.getString("Subtype");
        } catch (RuntimeException e) {
            // fastjson throws JSONException for bad text and ClassCastException for a JSON array.
            return null;
        }
    }
}
