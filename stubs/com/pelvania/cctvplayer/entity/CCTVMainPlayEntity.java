// Stand-in for the player library's play entity (the player library is not served by any
// registry): what is being played, its rate list and the flags this app reads.
package com.pelvania.cctvplayer.entity;

import java.util.ArrayList;
import java.util.List;

public class CCTVMainPlayEntity {
    private List<CCTVStreamEntity> codeRateList = new ArrayList<>();
    private int curPlayRateIndex;
    private int defaultIndex;
    private boolean live;
    private boolean multiPerspective;
    private boolean is4K;
    private boolean middleVideo;
    private boolean changeBitRate;
    private String highBitrateId;
    private boolean mainMultiVideo;
    private String multiVideoID;
    private int playMultiVideoPosition;

    public List<CCTVStreamEntity> getCodeRateList() {
        return codeRateList;
    }

    public void setCodeRateList(List<CCTVStreamEntity> codeRateList) {
        this.codeRateList = codeRateList;
    }

    public int getCurPlayRateIndex() {
        return curPlayRateIndex;
    }

    public void setCurPlayRateIndex(int curPlayRateIndex) {
        this.curPlayRateIndex = curPlayRateIndex;
    }

    public int getdefaultIndex() {
        return defaultIndex;
    }

    public void setdefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isMultiPerspective() {
        return multiPerspective;
    }

    public void setMultiPerspective(boolean multiPerspective) {
        this.multiPerspective = multiPerspective;
    }

    public boolean is4K() {
        return is4K;
    }

    public void set4K(boolean is4K) {
        this.is4K = is4K;
    }

    public boolean isMiddleVideo() {
        return middleVideo;
    }

    public void setMiddleVideo(boolean middleVideo) {
        this.middleVideo = middleVideo;
    }

    public boolean isChangeBitRate() {
        return changeBitRate;
    }

    public void setChangeBitRate(boolean changeBitRate) {
        this.changeBitRate = changeBitRate;
    }

    public String getHighBitrateId() {
        return highBitrateId;
    }

    public void setHighBitrateId(String highBitrateId) {
        this.highBitrateId = highBitrateId;
    }

    public boolean isMainMultiVideo() {
        return mainMultiVideo;
    }

    public void setMainMultiVideo(boolean mainMultiVideo) {
        this.mainMultiVideo = mainMultiVideo;
    }

    public String getMultiVideoID() {
        return multiVideoID;
    }

    public void setMultiVideoID(String multiVideoID) {
        this.multiVideoID = multiVideoID;
    }

    public int getPlayMultiVideoPosition() {
        return playMultiVideoPosition;
    }

    public void setPlayMultiVideoPosition(int playMultiVideoPosition) {
        this.playMultiVideoPosition = playMultiVideoPosition;
    }
}
