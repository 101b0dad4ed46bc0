/*
 * Holds the main data response: an int succeed flag plus the title and notice that
 * MainPresenterImpl passes to the view when data is present.
 */
package com.pelvania.tv.entity;

/**
 * Response of the main data request. Gson field names are the JSON keys.
 */
public class MainEntity {
    private int succeed;
    private DataBean data;

    public int getSucceed() {
        return succeed;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The texts the main screen shows.
     */
    public static class DataBean {
        private String title;
        private String notice;

        public String getTitle() {
            return title;
        }

        public String getNotice() {
            return notice;
        }
    }
}
