/*
 * Stores one compared statistic of a schedule as a LitePal table row: its type name and stats id,
 * with the home and away values. UIMultiMatchDataEntity lists these rows but does not store the
 * list as a column, so scheduleId is what ties each row back to its schedule.
 */
package com.pelvania.tv.litepal;

import org.litepal.crud.LitePalSupport;

public class CompareDataBean extends LitePalSupport {

    private String typeName;
    private int statsID;
    /**
     * Both sides are ints, so a value that was never set reads as 0.
     */
    private int homeTeamValue;
    private int awayTeamValue;
    private String scheduleId;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getStatsID() {
        return statsID;
    }

    public void setStatsID(int statsID) {
        this.statsID = statsID;
    }

    public int getHomeTeamValue() {
        return homeTeamValue;
    }

    public void setHomeTeamValue(int homeTeamValue) {
        this.homeTeamValue = homeTeamValue;
    }

    public int getAwayTeamValue() {
        return awayTeamValue;
    }

    public void setAwayTeamValue(int awayTeamValue) {
        this.awayTeamValue = awayTeamValue;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
