/*
 * Carries one event's id, schedule, minute and second, the team it came from, and which of goal,
 * yellow card or red card it is, while events are sorted into timeline rows. homeEvent picks the
 * side: home events belong in UIMultiMatchProgressEntity's left list and away events in the right
 * list.
 */
package com.pelvania.tv.litepal;

/**
 * One goal or card event while the timeline is being built; not stored.
 */
public class TempMatchProgressBean {

    /**
     * A long, like UIEventData's eventID, so the value carries over unchanged.
     */
    private long eventID;
    private String scheduleId;
    private int minute;
    private int second;
    private int teamFromId;
    private boolean homeEvent;
    /**
     * goal, yellowCard and redCard are separate flags, and nothing here stops more than one of
     * them from being true.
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

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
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

    public int getTeamFromId() {
        return teamFromId;
    }

    public void setTeamFromId(int teamFromId) {
        this.teamFromId = teamFromId;
    }

    public boolean isHomeEvent() {
        return homeEvent;
    }

    public void setHomeEvent(boolean homeEvent) {
        this.homeEvent = homeEvent;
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
