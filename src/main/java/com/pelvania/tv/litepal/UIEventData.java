/*
 * Holds what a timeline row needs to draw one event: its id, the minute and second it happened,
 * and which icon it takes. It drops the schedule, team and side that TempMatchProgressBean
 * carries, because the row and the list it sits in already fix those.
 */
package com.pelvania.tv.litepal;

/**
 * One event icon on a timeline row (goal, yellow card or red card).
 */
public class UIEventData {

    private long eventID;
    private int minute;
    private int second;
    /**
     * Three independent flags, so whoever draws the icon must decide what to show when more than
     * one is true.
     */
    private boolean goal;
    private boolean yellowCard;
    private boolean redCard;

    public long getEventID() {
        return eventID;
    }

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean isGoal() {
        return goal;
    }

    public void setGoal(boolean goal) {
        this.goal = goal;
    }

    public boolean isYellowCard() {
        return yellowCard;
    }

    public void setYellowCard(boolean yellowCard) {
        this.yellowCard = yellowCard;
    }

    public boolean isRedCard() {
        return redCard;
    }

    public void setRedCard(boolean redCard) {
        this.redCard = redCard;
    }
}
