/*
 * Models one match response as a tree of mutable beans: a status part (succeed, error_code,
 * error_desc), a list of match events, a match-info block, and team and player statistics each
 * split into home and away sides. Values arrive through Gson or through the setters, and leave
 * only through the getters. Gson matches JSON keys to fields via @SerializedName or, where that is
 * absent, the field name itself. The classes compute nothing, validate nothing and share no state,
 * so no call order is needed. Every nested type is static, which lets Gson build it without an
 * enclosing instance. Any block missing from the JSON leaves its field null, so callers must check
 * each level before descending.
 */
package com.pelvania.tv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiMatchDataEntity {

    private List<EventsBean> events;

    /**
     * Null when the JSON has no "matchinfo" object; callers must check it before reaching into
     * getResults, getHomeTeam or any other nested getter.
     */
    private MatchinfoBean matchinfo;
    /**
     * Free text kept as sent. Nothing here ties it to error_code or succeed, so a caller judging a
     * response has to read all three itself.
     */
    private String error_desc;

    private PlayerstatisticsBean playerstatistics;
    /**
     * A primitive, so an absent "succeed" key and an explicit 0 both read back as 0; error_code
     * below behaves the same way. A JSON null also leaves it at 0, because Gson does not assign
     * null to primitive fields.
     */
    private int succeed;
    private int error_code;

    private TeamstatisticsBean teamstatistics;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every later reader of this entity.
     */
    public List<EventsBean> getEvents() {
        return events;
    }

    /**
     * Stores the given reference as is, null included; later changes to the caller's list show
     * through getEvents.
     */
    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public MatchinfoBean getMatchinfo() {
        return matchinfo;
    }

    public void setMatchinfo(MatchinfoBean matchinfo) {
        this.matchinfo = matchinfo;
    }

    public String getError_desc() {
        return error_desc;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public PlayerstatisticsBean getPlayerstatistics() {
        return playerstatistics;
    }

    public void setPlayerstatistics(PlayerstatisticsBean playerstatistics) {
        this.playerstatistics = playerstatistics;
    }

    public int getSucceed() {
        return succeed;
    }

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public TeamstatisticsBean getTeamstatistics() {
        return teamstatistics;
    }

    public void setTeamstatistics(TeamstatisticsBean teamstatistics) {
        this.teamstatistics = teamstatistics;
    }

    public static class EventsBean {

        @SerializedName("Attributes")
        private String attributes;
        /**
         * A long, unlike the int ids around it, so event ids above Integer.MAX_VALUE (2147483647)
         * still fit; narrowing it to int with a cast would wrap such ids to wrong values.
         */
        @SerializedName("EventId")
        private long eventId;
        @SerializedName("MatchId")
        private int matchId;
        /**
         * MessageTimeUTC and TimeUTC are kept as the raw strings sent. Gson does not
         * parse them, so ordering or arithmetic on these times needs an explicit parse first.
         */
        @SerializedName("MessageTimeUTC")
        private String messageTimeUTC;
        /**
         * Minute and Second are separate ints and are never combined here, so ordering events by
         * time needs both, minute first. For example, minute 45 second 30 comes before minute 46
         * second 0 even though 30 is greater than 0.
         */
        @SerializedName("Minute")
        private int minute;
        @SerializedName("PhaseId")
        private int phaseId;
        /**
         * PlayerFromId, PlayerToId, TeamFromId and TeamToId are plain ints. When the JSON omits
         * one of them the field reads as 0, which is indistinguishable from an id of 0.
         */
        @SerializedName("PlayerFromId")
        private int playerFromId;
        @SerializedName("PlayerToId")
        private int playerToId;
        @SerializedName("Second")
        private int second;
        @SerializedName("TeamFromId")
        private int teamFromId;
        @SerializedName("TeamToId")
        private int teamToId;
        @SerializedName("TimeUTC")
        private String timeUTC;
        /**
         * Any string is accepted, and null when the key is missing. Matching it against event
         * kinds is left to callers; writing the comparison as "literal".equals(getType()) avoids a
         * NullPointerException on a missing type.
         */
        @SerializedName("Type")
        private String type;

        public String getAttributes() {
            return attributes;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public long getEventId() {
            return eventId;
        }

        public void setEventId(long eventId) {
            this.eventId = eventId;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public String getMessageTimeUTC() {
            return messageTimeUTC;
        }

        public void setMessageTimeUTC(String messageTimeUTC) {
            this.messageTimeUTC = messageTimeUTC;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getPhaseId() {
            return phaseId;
        }

        public void setPhaseId(int phaseId) {
            this.phaseId = phaseId;
        }

        public int getPlayerFromId() {
            return playerFromId;
        }

        public void setPlayerFromId(int playerFromId) {
            this.playerFromId = playerFromId;
        }

        public int getPlayerToId() {
            return playerToId;
        }

        public void setPlayerToId(int playerToId) {
            this.playerToId = playerToId;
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

        public int getTeamToId() {
            return teamToId;
        }

        public void setTeamToId(int teamToId) {
            this.teamToId = teamToId;
        }

        public String getTimeUTC() {
            return timeUTC;
        }

        public void setTimeUTC(String timeUTC) {
            this.timeUTC = timeUTC;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Team-level statistics for one match: match, round and group identifiers plus one block per
     * side. Each side pairs a team description with a list of StatsValuesBean entries, so a single
     * statistic is found by scanning that list for its StatsID rather than through a named field.
     */
    public static class TeamstatisticsBean {

        @SerializedName("AwayTeamStats")
        private AwayTeamStatsBean awayTeamStats;
        @SerializedName("GroupId")
        private int groupId;
        @SerializedName("GroupName")
        private String groupName;

        @SerializedName("HomeTeamStats")
        private HomeTeamStatsBean homeTeamStats;
        @SerializedName("MatchId")
        private int matchId;
        @SerializedName("RoundId")
        private int roundId;
        @SerializedName("RoundName")
        private String roundName;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public AwayTeamStatsBean getAwayTeamStats() {
            return awayTeamStats;
        }

        public void setAwayTeamStats(AwayTeamStatsBean awayTeamStats) {
            this.awayTeamStats = awayTeamStats;
        }

        public int getRoundId() {
            return roundId;
        }

        public void setRoundId(int roundId) {
            this.roundId = roundId;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public HomeTeamStatsBean getHomeTeamStats() {
            return homeTeamStats;
        }

        public void setHomeTeamStats(HomeTeamStatsBean homeTeamStats) {
            this.homeTeamStats = homeTeamStats;
        }

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        /**
         * The home side's block, holding the team and its statistics. AwayTeamStatsBean below has
         * the same fields but is a separate class, so code written against one side's types cannot
         * take the other's objects. A helper serving both sides needs two overloads or its own
         * common type.
         */
        public static class HomeTeamStatsBean {

            @SerializedName("Team")
            private TeamBean team;

            /**
             * Null if "StatsValues" is missing and empty if it is []. Nothing prevents two entries
             * with the same StatsID, so a lookup that stops at the first match ignores any later
             * ones.
             */
            @SerializedName("StatsValues")
            private List<StatsValuesBean> statsValues;

            public TeamBean getTeam() {
                return team;
            }

            public void setTeam(TeamBean team) {
                this.team = team;
            }

            public List<StatsValuesBean> getStatsValues() {
                return statsValues;
            }

            public void setStatsValues(List<StatsValuesBean> statsValues) {
                this.statsValues = statsValues;
            }

            public static class TeamBean {
                private String teamCountryCode;
                private String teamNameShort;
                /**
                 * An int, so a team object sent without "teamId" reports 0.
                 */
                private int teamId;
                private String teamNameLong;
                /**
                 * Kept as a plain string; nothing here checks that it is present or well formed
                 * before a caller loads it.
                 */
                private String teamLogoUrl;

                public String getTeamCountryCode() {
                    return teamCountryCode;
                }

                public void setTeamCountryCode(String teamCountryCode) {
                    this.teamCountryCode = teamCountryCode;
                }

                public String getTeamNameShort() {
                    return teamNameShort;
                }

                public void setTeamNameShort(String teamNameShort) {
                    this.teamNameShort = teamNameShort;
                }

                public int getTeamId() {
                    return teamId;
                }

                public void setTeamId(int teamId) {
                    this.teamId = teamId;
                }

                public String getTeamNameLong() {
                    return teamNameLong;
                }

                public void setTeamNameLong(String teamNameLong) {
                    this.teamNameLong = teamNameLong;
                }

                public String getTeamLogoUrl() {
                    return teamLogoUrl;
                }

                public void setTeamLogoUrl(String teamLogoUrl) {
                    this.teamLogoUrl = teamLogoUrl;
                }
            }

            /**
             * One team statistic: which statistic it is (StatsID), a rank, and its value in two
             * forms. ValueDecimal and ValueString are read separately and neither is derived from
             * the other. An entry sent with only ValueString still reports 0.0 from
             * getValueDecimal.
             */
            public static class StatsValuesBean {
                @SerializedName("Rank")
                private int rank;
                @SerializedName("StatsID")
                private int statsID;
                /**
                 * A double, so whole counts arrive as values such as 12.0. Showing it as a whole
                 * number needs rounding or a cast, and a cast truncates, turning 12.7 into 12.
                 */
                @SerializedName("ValueDecimal")
                private double valueDecimal;
                @SerializedName("ValueString")
                private String valueString;

                public double getValueDecimal() {
                    return valueDecimal;
                }

                public void setValueDecimal(double valueDecimal) {
                    this.valueDecimal = valueDecimal;
                }

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getValueString() {
                    return valueString;
                }

                public void setValueString(String valueString) {
                    this.valueString = valueString;
                }

                public int getStatsID() {
                    return statsID;
                }

                public void setStatsID(int statsID) {
                    this.statsID = statsID;
                }
            }
        }

        /**
         * Away-side counterpart of HomeTeamStatsBean, with identical fields and its own nested
         * TeamBean and StatsValuesBean classes. A change to the JSON shape has to be made in both
         * blocks, or one side will read nulls while the other still parses.
         */
        public static class AwayTeamStatsBean {

            @SerializedName("Team")
            private TeamBean team;
            @SerializedName("StatsValues")
            private List<StatsValuesBean> statsValues;

            public TeamBean getTeam() {
                return team;
            }

            public void setTeam(TeamBean team) {
                this.team = team;
            }

            public List<StatsValuesBean> getStatsValues() {
                return statsValues;
            }

            public void setStatsValues(List<StatsValuesBean> statsValues) {
                this.statsValues = statsValues;
            }

            /**
             * Separate from the home side's TeamBean despite the same five camelCase fields, so a
             * team object cannot move between sides without copying each field.
             */
            public static class TeamBean {
                private String teamCountryCode;
                private String teamNameShort;
                private int teamId;
                private String teamNameLong;
                private String teamLogoUrl;

                public String getTeamCountryCode() {
                    return teamCountryCode;
                }

                public void setTeamCountryCode(String teamCountryCode) {
                    this.teamCountryCode = teamCountryCode;
                }

                public String getTeamNameShort() {
                    return teamNameShort;
                }

                public void setTeamNameShort(String teamNameShort) {
                    this.teamNameShort = teamNameShort;
                }

                public int getTeamId() {
                    return teamId;
                }

                public void setTeamId(int teamId) {
                    this.teamId = teamId;
                }

                public String getTeamNameLong() {
                    return teamNameLong;
                }

                public void setTeamNameLong(String teamNameLong) {
                    this.teamNameLong = teamNameLong;
                }

                public String getTeamLogoUrl() {
                    return teamLogoUrl;
                }

                public void setTeamLogoUrl(String teamLogoUrl) {
                    this.teamLogoUrl = teamLogoUrl;
                }
            }

            /**
             * The away side's own statistic type. Comparing one statistic between sides means
             * scanning both lists for the same StatsID and reading each match's value.
             */
            public static class StatsValuesBean {
                @SerializedName("Rank")
                private int rank;
                @SerializedName("StatsID")
                private int statsID;
                @SerializedName("ValueDecimal")
                private double valueDecimal;
                @SerializedName("ValueString")
                private String valueString;

                public double getValueDecimal() {
                    return valueDecimal;
                }

                public void setValueDecimal(double valueDecimal) {
                    this.valueDecimal = valueDecimal;
                }

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getValueString() {
                    return valueString;
                }

                public void setValueString(String valueString) {
                    this.valueString = valueString;
                }

                public int getStatsID() {
                    return statsID;
                }

                public void setStatsID(int statsID) {
                    this.statsID = statsID;
                }
            }
        }
    }

    /**
     * Per-player statistics for the match, with the same match, round and group fields as
     * TeamstatisticsBean but a list of players on each side instead of one stats list. Reading one
     * player's statistic takes two scans: first the side's players for the right player, then that
     * player's StatsValues for the StatsID.
     */
    public static class PlayerstatisticsBean {

        @SerializedName("AwayTeamStats")
        private AwayTeamStatsBean awayTeamStats;
        @SerializedName("GroupId")
        private int groupId;
        @SerializedName("GroupName")
        private String groupName;

        @SerializedName("HomeTeamStats")
        private HomeTeamStatsBean homeTeamStats;
        /**
         * Read independently of the match id in matchinfo, in each event and in teamstatistics;
         * nothing here checks that they agree.
         */
        @SerializedName("MatchId")
        private int matchId;
        @SerializedName("RoundId")
        private int roundId;
        @SerializedName("RoundName")
        private String roundName;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public AwayTeamStatsBean getAwayTeamStats() {
            return awayTeamStats;
        }

        public void setAwayTeamStats(AwayTeamStatsBean awayTeamStats) {
            this.awayTeamStats = awayTeamStats;
        }

        public int getRoundId() {
            return roundId;
        }

        public void setRoundId(int roundId) {
            this.roundId = roundId;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public HomeTeamStatsBean getHomeTeamStats() {
            return homeTeamStats;
        }

        public void setHomeTeamStats(HomeTeamStatsBean homeTeamStats) {
            this.homeTeamStats = homeTeamStats;
        }

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        /**
         * Home side of the player statistics: the team plus one PlayersBean per player. Its
         * TeamBean, PlayersBean and deeper classes are distinct from the same-named classes
         * elsewhere in this entity. Each must therefore be referred to by its full nesting path,
         * such as PlayerstatisticsBean.HomeTeamStatsBean.PlayersBean.
         */
        public static class HomeTeamStatsBean {

            @SerializedName("Team")
            private TeamBean team;

            /**
             * Null when "Players" is absent. Entries keep the order of the JSON array; nothing
             * here sorts them or removes duplicates.
             */
            @SerializedName("Players")
            private List<PlayersBean> players;

            public TeamBean getTeam() {
                return team;
            }

            public void setTeam(TeamBean team) {
                this.team = team;
            }

            public List<PlayersBean> getPlayers() {
                return players;
            }

            public void setPlayers(List<PlayersBean> players) {
                this.players = players;
            }

            public static class TeamBean {
                private String teamCountryCode;
                private String teamNameShort;
                private int teamId;
                private String teamNameLong;
                private String teamLogoUrl;

                public String getTeamCountryCode() {
                    return teamCountryCode;
                }

                public void setTeamCountryCode(String teamCountryCode) {
                    this.teamCountryCode = teamCountryCode;
                }

                public String getTeamNameShort() {
                    return teamNameShort;
                }

                public void setTeamNameShort(String teamNameShort) {
                    this.teamNameShort = teamNameShort;
                }

                public int getTeamId() {
                    return teamId;
                }

                public void setTeamId(int teamId) {
                    this.teamId = teamId;
                }

                public String getTeamNameLong() {
                    return teamNameLong;
                }

                public void setTeamNameLong(String teamNameLong) {
                    this.teamNameLong = teamNameLong;
                }

                public String getTeamLogoUrl() {
                    return teamLogoUrl;
                }

                public void setTeamLogoUrl(String teamLogoUrl) {
                    this.teamLogoUrl = teamLogoUrl;
                }
            }

            /**
             * Pairs one player's identity with that player's statistics. Both are read from the
             * sibling keys "Player" and "StatsValues" of one JSON object, so as parsed they belong
             * to the same entry.
             */
            public static class PlayersBean {

                @SerializedName("Player")
                private PlayerBean player;

                @SerializedName("StatsValues")
                private List<StatsValuesBean> statsValues;

                public PlayerBean getPlayer() {
                    return player;
                }

                public void setPlayer(PlayerBean player) {
                    this.player = player;
                }

                public List<StatsValuesBean> getStatsValues() {
                    return statsValues;
                }

                public void setStatsValues(List<StatsValuesBean> statsValues) {
                    this.statsValues = statsValues;
                }

                public static class PlayerBean {
                    private String displayName;
                    private int id;
                    private String photoMediumUrl;
                    private String photoSmallUrl;
                    /**
                     * An int, so a player sent without a shirt number reads as 0.
                     */
                    private int playerShirtNumber;
                    private String popularName;
                    private String shirtName;
                    /**
                     * A team id is held both here and inside team below. The two are parsed
                     * separately, and nothing checks that team.getTeamId() equals this value or
                     * that either matches the enclosing side's TeamBean.
                     */
                    private int teamId;

                    private TeamBean team;

                    public String getPhotoSmallUrl() {
                        return photoSmallUrl;
                    }

                    public void setPhotoSmallUrl(String photoSmallUrl) {
                        this.photoSmallUrl = photoSmallUrl;
                    }

                    public String getDisplayName() {
                        return displayName;
                    }

                    public void setDisplayName(String displayName) {
                        this.displayName = displayName;
                    }

                    public String getPhotoMediumUrl() {
                        return photoMediumUrl;
                    }

                    public void setPhotoMediumUrl(String photoMediumUrl) {
                        this.photoMediumUrl = photoMediumUrl;
                    }

                    public String getPopularName() {
                        return popularName;
                    }

                    public void setPopularName(String popularName) {
                        this.popularName = popularName;
                    }

                    public String getShirtName() {
                        return shirtName;
                    }

                    public void setShirtName(String shirtName) {
                        this.shirtName = shirtName;
                    }

                    public int getTeamId() {
                        return teamId;
                    }

                    public void setTeamId(int teamId) {
                        this.teamId = teamId;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public TeamBean getTeam() {
                        return team;
                    }

                    public void setTeam(TeamBean team) {
                        this.team = team;
                    }

                    public int getPlayerShirtNumber() {
                        return playerShirtNumber;
                    }

                    public void setPlayerShirtNumber(int playerShirtNumber) {
                        this.playerShirtNumber = playerShirtNumber;
                    }

                    /**
                     * A further TeamBean, nested under the player, with the same camelCase keys as
                     * the others. It stays null when the player's JSON has no "team" object.
                     */
                    public static class TeamBean {
                        private String teamCountryCode;
                        private String teamNameShort;
                        private int teamId;
                        private String teamNameLong;
                        private String teamLogoUrl;

                        public String getTeamCountryCode() {
                            return teamCountryCode;
                        }

                        public void setTeamCountryCode(String teamCountryCode) {
                            this.teamCountryCode = teamCountryCode;
                        }

                        public String getTeamNameShort() {
                            return teamNameShort;
                        }

                        public void setTeamNameShort(String teamNameShort) {
                            this.teamNameShort = teamNameShort;
                        }

                        public int getTeamId() {
                            return teamId;
                        }

                        public void setTeamId(int teamId) {
                            this.teamId = teamId;
                        }

                        public String getTeamNameLong() {
                            return teamNameLong;
                        }

                        public void setTeamNameLong(String teamNameLong) {
                            this.teamNameLong = teamNameLong;
                        }

                        public String getTeamLogoUrl() {
                            return teamLogoUrl;
                        }

                        public void setTeamLogoUrl(String teamLogoUrl) {
                            this.teamLogoUrl = teamLogoUrl;
                        }
                    }
                }

                /**
                 * One statistic for this player, shaped like the team-level StatsValuesBean but a
                 * separate class. Team and player entries therefore cannot share a list or a
                 * helper method typed to one of them.
                 */
                public static class StatsValuesBean {
                    /**
                     * Rank is an int and reads 0 when absent, so an entry sent without a rank
                     * cannot be told from one ranked 0.
                     */
                    @SerializedName("Rank")
                    private int rank;
                    @SerializedName("StatsID")
                    private int statsID;
                    @SerializedName("ValueDecimal")
                    private double valueDecimal;
                    @SerializedName("ValueString")
                    private String valueString;

                    public double getValueDecimal() {
                        return valueDecimal;
                    }

                    public void setValueDecimal(double valueDecimal) {
                        this.valueDecimal = valueDecimal;
                    }

                    public int getRank() {
                        return rank;
                    }

                    public void setRank(int rank) {
                        this.rank = rank;
                    }

                    public String getValueString() {
                        return valueString;
                    }

                    public void setValueString(String valueString) {
                        this.valueString = valueString;
                    }

                    public int getStatsID() {
                        return statsID;
                    }

                    public void setStatsID(int statsID) {
                        this.statsID = statsID;
                    }
                }
            }
        }

        /**
         * Away side of the player statistics, mirroring the home block above field for field with
         * its own TeamBean, PlayersBean, PlayerBean and StatsValuesBean. Any change to the player
         * JSON shape has to be repeated here.
         */
        public static class AwayTeamStatsBean {

            @SerializedName("Team")
            private TeamBean team;

            /**
             * Null when "Players" is absent and kept in JSON order, as on the home side.
             */
            @SerializedName("Players")
            private List<PlayersBean> players;

            public TeamBean getTeam() {
                return team;
            }

            public void setTeam(TeamBean team) {
                this.team = team;
            }

            public List<PlayersBean> getPlayers() {
                return players;
            }

            public void setPlayers(List<PlayersBean> players) {
                this.players = players;
            }

            public static class TeamBean {
                private String teamCountryCode;
                private String teamNameShort;
                private int teamId;
                private String teamNameLong;
                private String teamLogoUrl;

                public String getTeamCountryCode() {
                    return teamCountryCode;
                }

                public void setTeamCountryCode(String teamCountryCode) {
                    this.teamCountryCode = teamCountryCode;
                }

                public String getTeamNameShort() {
                    return teamNameShort;
                }

                public void setTeamNameShort(String teamNameShort) {
                    this.teamNameShort = teamNameShort;
                }

                public int getTeamId() {
                    return teamId;
                }

                public void setTeamId(int teamId) {
                    this.teamId = teamId;
                }

                public String getTeamNameLong() {
                    return teamNameLong;
                }

                public void setTeamNameLong(String teamNameLong) {
                    this.teamNameLong = teamNameLong;
                }

                public String getTeamLogoUrl() {
                    return teamLogoUrl;
                }

                public void setTeamLogoUrl(String teamLogoUrl) {
                    this.teamLogoUrl = teamLogoUrl;
                }
            }

            /**
             * Away-side pairing of a player with that player's statistics, read from the same
             * "Player" and "StatsValues" keys as the home version.
             */
            public static class PlayersBean {

                @SerializedName("Player")
                private PlayerBean player;

                @SerializedName("StatsValues")
                private List<StatsValuesBean> statsValues;

                public PlayerBean getPlayer() {
                    return player;
                }

                public void setPlayer(PlayerBean player) {
                    this.player = player;
                }

                public List<StatsValuesBean> getStatsValues() {
                    return statsValues;
                }

                public void setStatsValues(List<StatsValuesBean> statsValues) {
                    this.statsValues = statsValues;
                }

                /**
                 * Same camelCase keys as the home PlayerBean. The flat teamId and the nested team
                 * object are again filled independently of each other.
                 */
                public static class PlayerBean {
                    private String displayName;
                    private int id;
                    private String photoMediumUrl;
                    private String photoSmallUrl;
                    private int playerShirtNumber;
                    private String popularName;
                    private String shirtName;
                    private int teamId;

                    private TeamBean team;

                    public String getPhotoSmallUrl() {
                        return photoSmallUrl;
                    }

                    public void setPhotoSmallUrl(String photoSmallUrl) {
                        this.photoSmallUrl = photoSmallUrl;
                    }

                    public String getDisplayName() {
                        return displayName;
                    }

                    public void setDisplayName(String displayName) {
                        this.displayName = displayName;
                    }

                    public String getPhotoMediumUrl() {
                        return photoMediumUrl;
                    }

                    public void setPhotoMediumUrl(String photoMediumUrl) {
                        this.photoMediumUrl = photoMediumUrl;
                    }

                    public String getPopularName() {
                        return popularName;
                    }

                    public void setPopularName(String popularName) {
                        this.popularName = popularName;
                    }

                    public String getShirtName() {
                        return shirtName;
                    }

                    public void setShirtName(String shirtName) {
                        this.shirtName = shirtName;
                    }

                    public int getTeamId() {
                        return teamId;
                    }

                    public void setTeamId(int teamId) {
                        this.teamId = teamId;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public TeamBean getTeam() {
                        return team;
                    }

                    public void setTeam(TeamBean team) {
                        this.team = team;
                    }

                    public int getPlayerShirtNumber() {
                        return playerShirtNumber;
                    }

                    public void setPlayerShirtNumber(int playerShirtNumber) {
                        this.playerShirtNumber = playerShirtNumber;
                    }

                    /**
                     * The away player's own TeamBean type; it is null when the player object has
                     * no "team" key.
                     */
                    public static class TeamBean {
                        private String teamCountryCode;
                        private String teamNameShort;
                        private int teamId;
                        private String teamNameLong;
                        private String teamLogoUrl;

                        public String getTeamCountryCode() {
                            return teamCountryCode;
                        }

                        public void setTeamCountryCode(String teamCountryCode) {
                            this.teamCountryCode = teamCountryCode;
                        }

                        public String getTeamNameShort() {
                            return teamNameShort;
                        }

                        public void setTeamNameShort(String teamNameShort) {
                            this.teamNameShort = teamNameShort;
                        }

                        public int getTeamId() {
                            return teamId;
                        }

                        public void setTeamId(int teamId) {
                            this.teamId = teamId;
                        }

                        public String getTeamNameLong() {
                            return teamNameLong;
                        }

                        public void setTeamNameLong(String teamNameLong) {
                            this.teamNameLong = teamNameLong;
                        }

                        public String getTeamLogoUrl() {
                            return teamLogoUrl;
                        }

                        public void setTeamLogoUrl(String teamLogoUrl) {
                            this.teamLogoUrl = teamLogoUrl;
                        }
                    }
                }

                /**
                 * Per-player statistic for the away side, with a double ValueDecimal and a string
                 * ValueString read independently as elsewhere.
                 */
                public static class StatsValuesBean {
                    @SerializedName("Rank")
                    private int rank;
                    @SerializedName("StatsID")
                    private int statsID;
                    @SerializedName("ValueDecimal")
                    private double valueDecimal;
                    @SerializedName("ValueString")
                    private String valueString;

                    public double getValueDecimal() {
                        return valueDecimal;
                    }

                    public void setValueDecimal(double valueDecimal) {
                        this.valueDecimal = valueDecimal;
                    }

                    public int getRank() {
                        return rank;
                    }

                    public void setRank(int rank) {
                        this.rank = rank;
                    }

                    public String getValueString() {
                        return valueString;
                    }

                    public void setValueString(String valueString) {
                        this.valueString = valueString;
                    }

                    public int getStatsID() {
                        return statsID;
                    }

                    public void setStatsID(int statsID) {
                        this.statsID = statsID;
                    }
                }
            }
        }
    }

    /**
     * General facts about the match: teams, score, dates, venue, weather, officials and clock
     * state. Scalars are stored exactly as sent, with dates as strings and counts and clock values
     * as ints. Nested objects become their own beans, each null when its key is absent.
     */
    public static class MatchinfoBean {
        /**
         * An int, so attendance missing from the JSON reads as 0, the same as a reported 0.
         */
        @SerializedName("Attendance")
        private int attendance;

        @SerializedName("AwayTeam")
        private AwayTeamBean awayTeam;
        @SerializedName("ConsolidationStatus")
        private String consolidationStatus;
        /**
         * DateLocal and DateUTC are two raw strings filled independently. Nothing converts one
         * into the other, so comparing either with other times needs a parse and the correct zone
         * for each.
         */
        @SerializedName("DateLocal")
        private String dateLocal;
        @SerializedName("DateUTC")
        private String dateUTC;
        /**
         * "GroupID" and "RoundID" end in upper-case ID here. TeamstatisticsBean and
         * PlayerstatisticsBean read "GroupId" and "RoundId" instead. Gson matches keys
         * case-sensitively, so copying one bean's annotation onto the other would leave that field
         * at 0 without any error.
         */
        @SerializedName("GroupID")
        private int groupID;
        @SerializedName("GroupName")
        private String groupName;

        @SerializedName("HomeTeam")
        private HomeTeamBean homeTeam;
        /**
         * InjuryMinute, MatchMinute and PhaseMinute are three separate clock values kept as sent.
         * None is computed from another here, so any combined clock text has to be built by the
         * caller from the fields it needs.
         */
        @SerializedName("InjuryMinute")
        private int injuryMinute;

        @SerializedName("LocationInformation")
        private LocationInformationBean locationInformation;
        @SerializedName("MatchDay")
        private int matchDay;
        @SerializedName("MatchId")
        private int matchId;
        @SerializedName("MatchMinute")
        private int matchMinute;
        @SerializedName("MatchNumber")
        private int matchNumber;
        @SerializedName("NumberOfPhases")
        private int numberOfPhases;
        /**
         * Phase, Status and NumberOfPhases are kept as the raw numbers sent. PhaseDescription and
         * StatusDescription carry text separately, and this class never derives one from
         * the other.
         */
        @SerializedName("Phase")
        private int phase;
        @SerializedName("PhaseDescription")
        private String phaseDescription;
        @SerializedName("PhaseMinute")
        private int phaseMinute;
        /**
         * Null when the JSON has no "Results" object. Inside it the scores are primitives, so a
         * result sent without scores reads as 0 to 0.
         */
        @SerializedName("Results")
        private ResultsBean results;
        @SerializedName("RoundID")
        private int roundID;
        @SerializedName("RoundName")
        private String roundName;

        /**
         * Stadium and LocationInformation each carry a city, but StadiumBean reads the lower-case
         * key "city" and LocationInformationBean reads "City". They are filled from different keys
         * and may differ or be null independently.
         */
        @SerializedName("Stadium")
        private StadiumBean stadium;
        @SerializedName("Status")
        private int status;
        @SerializedName("StatusDescription")
        private String statusDescription;

        @SerializedName("WeatherConditions")
        private WeatherConditionsBean weatherConditions;

        /**
         * InjuryTimes, PhaseTimes and Referees are each null when their key is missing and keep
         * the JSON array's order. Entries are tied to phases only through their own PhaseId
         * fields; nothing here indexes them by phase.
         */
        @SerializedName("InjuryTimes")
        private List<InjuryTimesBean> injuryTimes;

        @SerializedName("PhaseTimes")
        private List<PhaseTimesBean> phaseTimes;

        @SerializedName("Referees")
        private List<RefereesBean> referees;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public StadiumBean getStadium() {
            return stadium;
        }

        public void setStadium(StadiumBean stadium) {
            this.stadium = stadium;
        }

        public List<PhaseTimesBean> getPhaseTimes() {
            return phaseTimes;
        }

        public void setPhaseTimes(List<PhaseTimesBean> phaseTimes) {
            this.phaseTimes = phaseTimes;
        }

        public AwayTeamBean getAwayTeam() {
            return awayTeam;
        }

        public void setAwayTeam(AwayTeamBean awayTeam) {
            this.awayTeam = awayTeam;
        }

        public LocationInformationBean getLocationInformation() {
            return locationInformation;
        }

        public void setLocationInformation(LocationInformationBean locationInformation) {
            this.locationInformation = locationInformation;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public int getRoundID() {
            return roundID;
        }

        public void setRoundID(int roundID) {
            this.roundID = roundID;
        }

        public WeatherConditionsBean getWeatherConditions() {
            return weatherConditions;
        }

        public void setWeatherConditions(WeatherConditionsBean weatherConditions) {
            this.weatherConditions = weatherConditions;
        }

        public int getMatchMinute() {
            return matchMinute;
        }

        public void setMatchMinute(int matchMinute) {
            this.matchMinute = matchMinute;
        }

        public String getDateUTC() {
            return dateUTC;
        }

        public void setDateUTC(String dateUTC) {
            this.dateUTC = dateUTC;
        }

        public int getGroupID() {
            return groupID;
        }

        public void setGroupID(int groupID) {
            this.groupID = groupID;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }

        public int getPhaseMinute() {
            return phaseMinute;
        }

        public void setPhaseMinute(int phaseMinute) {
            this.phaseMinute = phaseMinute;
        }

        public int getInjuryMinute() {
            return injuryMinute;
        }

        public void setInjuryMinute(int injuryMinute) {
            this.injuryMinute = injuryMinute;
        }

        public int getAttendance() {
            return attendance;
        }

        public void setAttendance(int attendance) {
            this.attendance = attendance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public HomeTeamBean getHomeTeam() {
            return homeTeam;
        }

        public void setHomeTeam(HomeTeamBean homeTeam) {
            this.homeTeam = homeTeam;
        }

        public int getNumberOfPhases() {
            return numberOfPhases;
        }

        public void setNumberOfPhases(int numberOfPhases) {
            this.numberOfPhases = numberOfPhases;
        }

        public String getConsolidationStatus() {
            return consolidationStatus;
        }

        public void setConsolidationStatus(String consolidationStatus) {
            this.consolidationStatus = consolidationStatus;
        }

        public String getPhaseDescription() {
            return phaseDescription;
        }

        public void setPhaseDescription(String phaseDescription) {
            this.phaseDescription = phaseDescription;
        }

        public String getDateLocal() {
            return dateLocal;
        }

        public void setDateLocal(String dateLocal) {
            this.dateLocal = dateLocal;
        }

        public int getMatchNumber() {
            return matchNumber;
        }

        public void setMatchNumber(int matchNumber) {
            this.matchNumber = matchNumber;
        }

        public ResultsBean getResults() {
            return results;
        }

        public void setResults(ResultsBean results) {
            this.results = results;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public List<InjuryTimesBean> getInjuryTimes() {
            return injuryTimes;
        }

        public void setInjuryTimes(List<InjuryTimesBean> injuryTimes) {
            this.injuryTimes = injuryTimes;
        }

        public int getMatchDay() {
            return matchDay;
        }

        public void setMatchDay(int matchDay) {
            this.matchDay = matchDay;
        }

        public List<RefereesBean> getReferees() {
            return referees;
        }

        public void setReferees(List<RefereesBean> referees) {
            this.referees = referees;
        }

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

        /**
         * The away team in the match info, with the same five unannotated camelCase fields as
         * HomeTeamBean further down. It is a different class, so a method taking one cannot be
         * handed the other.
         */
        public static class AwayTeamBean {
            private String teamCountryCode;
            private String teamNameShort;
            private int teamId;
            private String teamNameLong;
            private String teamLogoUrl;

            public String getTeamCountryCode() {
                return teamCountryCode;
            }

            public void setTeamCountryCode(String teamCountryCode) {
                this.teamCountryCode = teamCountryCode;
            }

            public String getTeamNameShort() {
                return teamNameShort;
            }

            public void setTeamNameShort(String teamNameShort) {
                this.teamNameShort = teamNameShort;
            }

            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamNameLong() {
                return teamNameLong;
            }

            public void setTeamNameLong(String teamNameLong) {
                this.teamNameLong = teamNameLong;
            }

            public String getTeamLogoUrl() {
                return teamLogoUrl;
            }

            public void setTeamLogoUrl(String teamLogoUrl) {
                this.teamLogoUrl = teamLogoUrl;
            }
        }

        /**
         * Venue location with PascalCase keys City, Country and Venue; all three are free strings
         * and null when absent.
         */
        public static class LocationInformationBean {
            @SerializedName("City")
            private String city;
            @SerializedName("Country")
            private String country;
            @SerializedName("Venue")
            private String venue;

            public String getVenue() {
                return venue;
            }

            public void setVenue(String venue) {
                this.venue = venue;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        /**
         * Humidity, Temperature and WindSpeed are ints, so a JSON value with a fraction such as
         * 21.5 makes Gson throw while parsing. That exception aborts reading the whole response,
         * not just this block. No units are recorded here.
         */
        public static class WeatherConditionsBean {
            @SerializedName("Humidity")
            private int humidity;
            /**
             * Free text describing the conditions; nothing here relates it to the numeric fields.
             */
            @SerializedName("Name")
            private String name;
            @SerializedName("Temperature")
            private int temperature;
            @SerializedName("WindSpeed")
            private int windSpeed;

            public int getTemperature() {
                return temperature;
            }

            public void setTemperature(int temperature) {
                this.temperature = temperature;
            }

            public int getHumidity() {
                return humidity;
            }

            public void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            public int getWindSpeed() {
                return windSpeed;
            }

            public void setWindSpeed(int windSpeed) {
                this.windSpeed = windSpeed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One per-phase entry: PhaseId names the phase and Value holds its number. Finding the
         * entry for a phase means scanning injuryTimes for the matching PhaseId. A phase with no
         * entry has no value at all, rather than 0.
         */
        public static class InjuryTimesBean {
            @SerializedName("PhaseId")
            private int phaseId;
            @SerializedName("Value")
            private int value;

            public int getPhaseId() {
                return phaseId;
            }

            public void setPhaseId(int phaseId) {
                this.phaseId = phaseId;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Start and End are raw strings while Duration is an int. Nothing here checks that
         * Duration matches the gap between Start and End, and both strings need parsing before any
         * time arithmetic.
         */
        public static class PhaseTimesBean {
            @SerializedName("Duration")
            private int duration;
            @SerializedName("End")
            private String end;
            @SerializedName("PhaseId")
            private int phaseId;
            @SerializedName("Start")
            private String start;

            public int getPhaseId() {
                return phaseId;
            }

            public void setPhaseId(int phaseId) {
                this.phaseId = phaseId;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }

        /**
         * One match official. Role is free text, so picking out a particular official means
         * comparing role strings. Name, PopularName and WebName are three separate strings with no
         * fallback between them.
         */
        public static class RefereesBean {
            /**
             * The field iD with accessors getID and setID maps the JSON key "ID". Renaming the
             * field does not affect Gson because the annotation fixes the key, but renaming the
             * accessors breaks their callers.
             */
            @SerializedName("ID")
            private int iD;
            @SerializedName("PopularName")
            private String popularName;
            @SerializedName("Role")
            private String role;
            @SerializedName("WebName")
            private String webName;
            @SerializedName("Name")
            private String name;

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getPopularName() {
                return popularName;
            }

            public void setPopularName(String popularName) {
                this.popularName = popularName;
            }

            public int getID() {
                return iD;
            }

            public void setID(int iD) {
                this.iD = iD;
            }

            public String getWebName() {
                return webName;
            }

            public void setWebName(String webName) {
                this.webName = webName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Score data: goals and penalty-shootout goals per side, a WinReason code, the winner's
         * team id, and per-side goal lists. Every count is an int that defaults to 0 when its key
         * is absent.
         */
        public static class ResultsBean {
            @SerializedName("PenaltyScoreAway")
            private int penaltyScoreAway;
            /**
             * Penalty scores are read separately from ScoreHome and ScoreAway and never added to
             * them here, so any total combining them is left to the caller.
             */
            @SerializedName("PenaltyScoreHome")
            private int penaltyScoreHome;
            @SerializedName("ScoreAway")
            private int scoreAway;

            @SerializedName("ScoreHome")
            private int scoreHome;
            /**
             * An int code whose values are not interpreted anywhere in this class.
             */
            @SerializedName("WinReason")
            private int winReason;
            /**
             * Holds only an id, and 0 when absent. Learning which side won means comparing it with
             * getHomeTeam().getTeamId() or getAwayTeam().getTeamId() from the match info, after
             * null checks on both.
             */
            @SerializedName("WinnerTeamId")
            private int winnerTeamId;

            @SerializedName("AwayGoals")
            private List<AwayGoalsBean> awayGoals;
            /**
             * Typed as List<?> rather than List<AwayGoalsBean>, so Gson has no element class to
             * target. Under its default settings JSON objects come back as maps keyed by the JSON
             * names, such as "PlayerID", and numbers as Double. Code reading home and away goals
             * therefore needs different access for each side.
             */
            @SerializedName("HomeGoals")
            private List<?> homeGoals;

            public int getScoreHome() {
                return scoreHome;
            }

            public void setScoreHome(int scoreHome) {
                this.scoreHome = scoreHome;
            }

            public int getWinnerTeamId() {
                return winnerTeamId;
            }

            public void setWinnerTeamId(int winnerTeamId) {
                this.winnerTeamId = winnerTeamId;
            }

            public int getWinReason() {
                return winReason;
            }

            public void setWinReason(int winReason) {
                this.winReason = winReason;
            }

            public int getPenaltyScoreAway() {
                return penaltyScoreAway;
            }

            public void setPenaltyScoreAway(int penaltyScoreAway) {
                this.penaltyScoreAway = penaltyScoreAway;
            }

            public int getPenaltyScoreHome() {
                return penaltyScoreHome;
            }

            public void setPenaltyScoreHome(int penaltyScoreHome) {
                this.penaltyScoreHome = penaltyScoreHome;
            }

            public List<AwayGoalsBean> getAwayGoals() {
                return awayGoals;
            }

            public void setAwayGoals(List<AwayGoalsBean> awayGoals) {
                this.awayGoals = awayGoals;
            }

            /**
             * Elements must be cast by the caller, for example to Map<String, Object>. Under
             * Gson's default settings a minute read from such a map is a Double such as 23.0, not
             * an int.
             */
            public List<?> getHomeGoals() {
                return homeGoals;
            }

            public void setHomeGoals(List<?> homeGoals) {
                this.homeGoals = homeGoals;
            }

            public int getScoreAway() {
                return scoreAway;
            }

            public void setScoreAway(int scoreAway) {
                this.scoreAway = scoreAway;
            }

            /**
             * One goal scored by the away side, with its phase, scorer and clock values.
             * Attributes is a raw string and nothing here parses it.
             */
            public static class AwayGoalsBean {
                @SerializedName("Attributes")
                private String attributes;
                @SerializedName("InjuryMinute")
                private int injuryMinute;
                /**
                 * MatchMinute, MatchSecond and InjuryMinute are separate ints. As with the events,
                 * ordering goals by time has to compare minute before second.
                 */
                @SerializedName("MatchMinute")
                private int matchMinute;
                @SerializedName("MatchSecond")
                private int matchSecond;
                @SerializedName("PhaseId")
                private int phaseId;
                /**
                 * The key is "PlayerID" with upper-case ID, while the events use "PlayerFromId"
                 * and "PlayerToId". Each annotation must keep its own spelling for its field to be
                 * filled.
                 */
                @SerializedName("PlayerID")
                private int playerID;

                public int getPhaseId() {
                    return phaseId;
                }

                public void setPhaseId(int phaseId) {
                    this.phaseId = phaseId;
                }

                public int getPlayerID() {
                    return playerID;
                }

                public void setPlayerID(int playerID) {
                    this.playerID = playerID;
                }

                public int getMatchMinute() {
                    return matchMinute;
                }

                public void setMatchMinute(int matchMinute) {
                    this.matchMinute = matchMinute;
                }

                public int getMatchSecond() {
                    return matchSecond;
                }

                public void setMatchSecond(int matchSecond) {
                    this.matchSecond = matchSecond;
                }

                public String getAttributes() {
                    return attributes;
                }

                public void setAttributes(String attributes) {
                    this.attributes = attributes;
                }

                public int getInjuryMinute() {
                    return injuryMinute;
                }

                public void setInjuryMinute(int injuryMinute) {
                    this.injuryMinute = injuryMinute;
                }
            }
        }

        /**
         * The home team in the match info, with unannotated camelCase keys like the other team
         * beans. It is compared by callers through getTeamId, for example against ResultsBean's
         * winner id.
         */
        public static class HomeTeamBean {
            private String teamCountryCode;
            private String teamNameShort;
            private int teamId;
            private String teamNameLong;
            private String teamLogoUrl;

            public String getTeamCountryCode() {
                return teamCountryCode;
            }

            public void setTeamCountryCode(String teamCountryCode) {
                this.teamCountryCode = teamCountryCode;
            }

            public String getTeamNameShort() {
                return teamNameShort;
            }

            public void setTeamNameShort(String teamNameShort) {
                this.teamNameShort = teamNameShort;
            }

            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamNameLong() {
                return teamNameLong;
            }

            public void setTeamNameLong(String teamNameLong) {
                this.teamNameLong = teamNameLong;
            }

            public String getTeamLogoUrl() {
                return teamLogoUrl;
            }

            public void setTeamLogoUrl(String teamLogoUrl) {
                this.teamLogoUrl = teamLogoUrl;
            }
        }

        /**
         * Unannotated, so the keys are the lower-case field names "city", "stadium" and
         * "stadiumid". A JSON object keyed "City" or "StadiumId" would leave every field at null
         * or 0 without an error.
         */
        public static class StadiumBean {
            private String city;
            private String stadium;
            /**
             * An int that reads 0 when "stadiumid" is absent, so a missing stadium id cannot be
             * told from an id of 0.
             */
            private int stadiumid;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStadium() {
                return stadium;
            }

            public void setStadium(String stadium) {
                this.stadium = stadium;
            }

            /**
             * Named after the field's all-lower-case spelling, so callers write getStadiumid
             * rather than getStadiumId.
             */
            public int getStadiumid() {
                return stadiumid;
            }

            public void setStadiumid(int stadiumid) {
                this.stadiumid = stadiumid;
            }
        }
    }
}
