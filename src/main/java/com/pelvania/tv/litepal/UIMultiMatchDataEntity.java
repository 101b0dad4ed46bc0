/*
 * Keeps one schedule's match-data panel as a LitePal row: the minute reached, plus each team's
 * name, country code, id and goals as plain columns. The compare statistics and timeline lists are
 * not read back with the row. They live in CompareDataBean and MatchProgressString rows keyed by
 * the same scheduleId, and they stay null until setData and setMatchProgressList attach them after
 * a read.
 */
package com.pelvania.tv.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * The match-data panel's content for one schedule. Only the plain fields are table columns; the
 * two lists are stored in their own tables (CompareDataBean, MatchProgressString) and attached
 * again after reading.
 */
public class UIMultiMatchDataEntity extends LitePalSupport {

    /**
     * The key shared with the CompareDataBean and MatchProgressString rows. All three must hold
     * the same value for a schedule's panel to be put back together.
     */
    private String scheduleId;
    private int matchMinute;
    private String homeTeamCountryName;
    private String awayTeamCountryName;
    private String homeTeamCountryCode;
    private String awayTeamCountryCode;
    private int homeTeamId;
    private int awayTeamId;
    /**
     * Goals are strings, not ints, so they are shown as given and must be parsed before any
     * arithmetic.
     */
    private String homeTeamGoal;
    private String awayTeamGoal;
    /**
     * Filled from CompareDataBean rows of the same scheduleId, not from this table.
     */
    private List<CompareDataBean> data;
    /**
     * The parsed form of the timeline. Each entry corresponds to the text of one
     * MatchProgressString row.
     */
    private List<UIMultiMatchProgressEntity> matchProgressList;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getMatchMinute() {
        return matchMinute;
    }

    public void setMatchMinute(int matchMinute) {
        this.matchMinute = matchMinute;
    }

    public String getHomeTeamCountryName() {
        return homeTeamCountryName;
    }

    public void setHomeTeamCountryName(String homeTeamCountryName) {
        this.homeTeamCountryName = homeTeamCountryName;
    }

    public String getAwayTeamCountryName() {
        return awayTeamCountryName;
    }

    public void setAwayTeamCountryName(String awayTeamCountryName) {
        this.awayTeamCountryName = awayTeamCountryName;
    }

    public String getHomeTeamCountryCode() {
        return homeTeamCountryCode;
    }

    public void setHomeTeamCountryCode(String homeTeamCountryCode) {
        this.homeTeamCountryCode = homeTeamCountryCode;
    }

    public String getAwayTeamCountryCode() {
        return awayTeamCountryCode;
    }

    public void setAwayTeamCountryCode(String awayTeamCountryCode) {
        this.awayTeamCountryCode = awayTeamCountryCode;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getHomeTeamGoal() {
        return homeTeamGoal;
    }

    public void setHomeTeamGoal(String homeTeamGoal) {
        this.homeTeamGoal = homeTeamGoal;
    }

    public String getAwayTeamGoal() {
        return awayTeamGoal;
    }

    public void setAwayTeamGoal(String awayTeamGoal) {
        this.awayTeamGoal = awayTeamGoal;
    }

    public List<CompareDataBean> getData() {
        return data;
    }

    public void setData(List<CompareDataBean> data) {
        this.data = data;
    }

    public List<UIMultiMatchProgressEntity> getMatchProgressList() {
        return matchProgressList;
    }

    public void setMatchProgressList(List<UIMultiMatchProgressEntity> matchProgressList) {
        this.matchProgressList = matchProgressList;
    }
}
