/*
 * Gives screens one call for recording an event, and that call writes a single info log line with
 * the event id and page name.
 */
package com.pelvania.tv.module.collect;

import com.selvezo.utils.content.SelvezoLogUtils;

/**
 * Event collection. No analytics service is part of this app, so each event is logged.
 */
public class CollectEventData {
    public static void postEventInfo(String eventId, String pageName) {
        SelvezoLogUtils.i("event " + eventId + " page " + pageName);
    }
}
