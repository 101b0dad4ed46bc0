/*
 * Formats epoch millis as text in a chosen time zone, building a new SimpleDateFormat on each
 * call.
 */
package com.selvezo.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SelvezoTimeUtils {

    private SelvezoTimeUtils() {
    }

    /**
     * Formats epoch millis with the pattern in the given zone, for example 0 with "HH:mm" and
     * "GMT+08" gives "08:00". An unknown zone id falls back to GMT.
     */
    public static String format(long millis, String pattern, String zone) {
        // A new format per call means no SimpleDateFormat is shared between threads; the default
        // locale decides month and day names, so "MMM" differs with the device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date(millis));
    }
}
