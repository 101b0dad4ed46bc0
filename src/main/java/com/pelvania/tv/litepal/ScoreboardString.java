/*
 * Persists a single text column through LitePal. It has no schedule key, so rows are not told
 * apart by match.
 */
package com.pelvania.tv.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * The last standings response, stored as the JSON of a MultiScoreboardEntity.
 */
public class ScoreboardString extends LitePalSupport {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
