/*
 * Groups a schedule's events for one timeline minute into two lists: the home team's on the left
 * and the away team's on the right. A row can then draw each side without checking which team an
 * event belongs to.
 */
package com.pelvania.tv.litepal;

import java.util.List;

/**
 * One minute of the match timeline: the home team's events on the left, the away team's on the
 * right. Stored as JSON in MatchProgressString.
 */
public class UIMultiMatchProgressEntity {

    /**
     * Identifies the row. The events in it keep their own minute and second.
     */
    private int minute;
    private String scheduleId;
    private List<UIEventData> leftData;
    private List<UIEventData> rightData;

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public List<UIEventData> getLeftData() {
        return leftData;
    }

    public void setLeftData(List<UIEventData> leftData) {
        this.leftData = leftData;
    }

    public List<UIEventData> getRightData() {
        return rightData;
    }

    public void setRightData(List<UIEventData> rightData) {
        this.rightData = rightData;
    }
}
