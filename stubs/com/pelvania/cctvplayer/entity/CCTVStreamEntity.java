// Stand-in for the player library's stream entity (the player library is not served by any
// registry): one playable rate of a programme, with the members this app calls.
package com.pelvania.cctvplayer.entity;

public class CCTVStreamEntity {
    private String playURL;
    private String name;
    private String rateFlg;
    private boolean isDefault;

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRateFlg() {
        return rateFlg;
    }

    public void setRateFlg(String rateFlg) {
        this.rateFlg = rateFlg;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
