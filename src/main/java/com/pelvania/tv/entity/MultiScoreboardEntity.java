/*
 * Holds the multi-team standings response: a list of standings, each split into named groups of
 * teams, with each team's long name, country code and goals scored. The nesting mirrors the
 * response. A team's number is reached through standings, then groups, then teams, then
 * getStandings().getScored(). ScoreboardString keeps this response as text.
 */
package com.pelvania.tv.entity;

import java.util.List;

public class MultiScoreboardEntity {

    private int succeed;
    /**
     * Null unless filled. No getter here substitutes an empty list, so every level needs a null
     * check before iteration.
     */
    private List<StandingsBean> standings;

    public int getSucceed() {
        return succeed;
    }

    public List<StandingsBean> getStandings() {
        return standings;
    }

    public static class StandingsBean {

        private List<GroupsBean> groups;

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public static class GroupsBean {

            private String name;
            private List<TeamsBean> teams;

            public String getName() {
                return name;
            }

            public List<TeamsBean> getTeams() {
                return teams;
            }

            public static class TeamsBean {

                private String teamNameLong;
                private String teamCountryCode;
                private TeamStandingsBean standings;

                public String getTeamNameLong() {
                    return teamNameLong;
                }

                public String getTeamCountryCode() {
                    return teamCountryCode;
                }

                public TeamStandingsBean getStandings() {
                    return standings;
                }

                /**
                 * A team's own "standings" object. Java forbids naming it StandingsBean inside
                 * StandingsBean, so it has its own name; the JSON key is still "standings".
                 */
                public static class TeamStandingsBean {

                    /**
                     * An int, so a missing value reads as 0, the same as no goals.
                     */
                    private int scored;

                    public int getScored() {
                        return scored;
                    }
                }
            }
        }
    }
}
