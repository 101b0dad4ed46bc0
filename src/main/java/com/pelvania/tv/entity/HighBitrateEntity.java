/*
 * Holds the high bit rate response for one schedule: its time window and logo, tabs of buttons
 * that carry their own url lists, and a list of multi-view entries, each with its own times, live
 * status and streams. Most values are read-only. Only the schedule's start and end times and an
 * entry's live status have setters, so those are the values that can differ from the response
 * after it has been read.
 */
package com.pelvania.tv.entity;

import java.util.List;

public class HighBitrateEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TabsBean> tabs;
        private List<MultiViewListBean> multiViewList;
        private String scheduleId;
        /**
         * starttime and endtime are longs with setters, so code holding this object can replace
         * the window the response gave.
         */
        private long starttime;
        private long endtime;
        private String logoImg;
        /**
         * Kept as a raw string and not interpreted here.
         */
        private String logoConfig;

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public List<MultiViewListBean> getMultiViewList() {
            return multiViewList;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getLogoConfig() {
            return logoConfig;
        }

        /**
         * One tab. type is kept as a string and is not checked against any fixed set here.
         */
        public static class TabsBean {

            private String title;
            private String type;
            private List<ButtonsBean> buttons;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public List<ButtonsBean> getButtons() {
                return buttons;
            }

            /**
             * A button with a display title, a value and its own list of urls, separate from the
             * streams of the multi-view entries.
             */
            public static class ButtonsBean {

                private String title;
                private String value;
                private List<UrlsBean> urls;

                public String getTitle() {
                    return title;
                }

                public String getValue() {
                    return value;
                }

                public List<UrlsBean> getUrls() {
                    return urls;
                }

                public static class UrlsBean {

                    private String value;

                    public String getValue() {
                        return value;
                    }
                }
            }
        }

        /**
         * One view of a multi-view schedule, with its own time window, image and stream list
         * beside the schedule-level times.
         */
        public static class MultiViewListBean {

            private String id;
            private String title;
            private String image;
            private long starttime;
            private long endtime;
            /**
             * Has a setter, so after a change this no longer matches the response.
             */
            private int liveStatus;
            private int tpMainFlag;
            private List<VideoListBean> videoList;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public long getStarttime() {
                return starttime;
            }

            public long getEndtime() {
                return endtime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getTpMainFlag() {
                return tpMainFlag;
            }

            public List<VideoListBean> getVideoList() {
                return videoList;
            }

            /**
             * One stream of a view: its url, a rate kept as a string and a display rate name.
             */
            public static class VideoListBean {

                private boolean isDefault;
                private String url;
                private String rateName;
                private String rate;

                /**
                 * The getter name pairs with a boolean field called isDefault, so the prefix
                 * appears twice.
                 */
                public boolean isIsDefault() {
                    return isDefault;
                }

                public String getUrl() {
                    return url;
                }

                public String getRateName() {
                    return rateName;
                }

                public String getRate() {
                    return rate;
                }
            }
        }
    }
}
