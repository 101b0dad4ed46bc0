/*
 * Keeps one timeline minute as serialised text in a LitePal table. scheduleId is the only column
 * by which a schedule's minutes can be found.
 */
package com.pelvania.tv.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * One minute of the match timeline, stored as the JSON of a UIMultiMatchProgressEntity.
 */
public class MatchProgressString extends LitePalSupport {

    /**
     * Holds the whole minute, with both teams' event lists, as one string.
     */
    private String data;
    private String scheduleId;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
