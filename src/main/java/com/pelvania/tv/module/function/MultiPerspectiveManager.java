/*
 * Static helpers for multi-viewpoint live playback. They turn viewpoint bitrate lists into stream
 * entries on the playing item, copy a viewpoint's time window onto the bitrate response, and
 * classify viewpoints as not started, live or ended so the first live one can be found. Other
 * helpers read cached match, progress and scoreboard data from LitePal tables keyed by scheduleId,
 * with JSON strings decoded into beans. setMultiVideoListStatus must run before
 * getLivingMultiVideoPosition, which only reads the stored status.
 */
package com.pelvania.tv.module.function;

import android.text.TextUtils;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.cctvplayer.entity.CCTVStreamEntity;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.litepal.CompareDataBean;
import com.pelvania.tv.litepal.MatchProgressString;
import com.pelvania.tv.litepal.ScoreboardString;
import com.pelvania.tv.litepal.UIMultiMatchDataEntity;
import com.pelvania.tv.litepal.UIMultiMatchProgressEntity;
import com.selvezo.utils.content.SelvezoJsonUtils;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MultiPerspectiveManager {
    /**
     * 多视角 高码率接口获取的数据转换为已登记的 格式 并添加到当前播放详情的码率列表中去
     *
     * @param multiVideoList 多视角的码率列表
     * @param mainPlayData   当前正在播放的详情
     * @param isPlayLive     true 时码率列表只保留第一条，再追加多视角的码率
     */
    public static void multiPerspectiveVideoInfoManage(List<HighBitrateEntity.DataBean.MultiViewListBean.VideoListBean> multiVideoList, CCTVMainPlayEntity mainPlayData, boolean isPlayLive) {
        // Nothing changes when there are no viewpoint streams or no play entity, so an existing
        // bitrate list stays as it is.
        if (multiVideoList == null || multiVideoList.isEmpty() || mainPlayData == null) {
            return;
        }
        List<CCTVStreamEntity> listData = mainPlayData.getCodeRateList();
        // A missing list is created and attached first, so the appends below always land on the
        // entity's own list.
        if (listData == null) {
            listData = new ArrayList<>();
            mainPlayData.setCodeRateList(listData);
        }
        // For live play, everything but the first stream is dropped and that stream is marked not
        // default, so the appended viewpoint entries decide the default; otherwise existing
        // entries are kept and the new ones go after them.
        if (isPlayLive && listData != null && listData.size() > 0) {
            CCTVStreamEntity streamEntity = listData.get(0);
            streamEntity.setDefault(false);//视角信息默认false 直播播放器默认true
            listData.clear();
            listData.add(streamEntity);
        }
        // 倒序添加多视角的码率
        for (int i = multiVideoList.size() - 1; i >= 0; i--) {
            HighBitrateEntity.DataBean.MultiViewListBean.VideoListBean videoListBean = multiVideoList.get(i);
            boolean isDefault = videoListBean.isIsDefault();
            String playURL = videoListBean.getUrl();
            String name = videoListBean.getRateName();
            String rateFlg = videoListBean.getRate();
            // Entries without a URL are skipped, so the list can grow by fewer items than the
            // input holds.
            if (!TextUtils.isEmpty(playURL)) {
                CCTVStreamEntity streamEntity = new CCTVStreamEntity();
                streamEntity.setPlayURL(playURL);
                streamEntity.setName(name);
                streamEntity.setRateFlg(rateFlg);
                streamEntity.setDefault(isDefault);
                listData.add(streamEntity);
            }
        }
    }

    /**
     * 多视角 全程直播 需要把 @multiViewListBean 的starttime和endtime 全赋值给 highBitrateEntity
     */
    public static void replaceLiveTimeAndSetMainTag(HighBitrateEntity.DataBean.MultiViewListBean multiViewListBean, HighBitrateEntity highBitrateEntity, CCTVMainPlayEntity entity) {
        // Nothing is replaced unless both the response data and the viewpoint exist; the play
        // entity is optional and, when present, is tagged as the main viewpoint only when the flag
        // equals 1.
        if (highBitrateEntity != null && highBitrateEntity.getData() != null && multiViewListBean != null) {
            if (entity != null) {
                entity.setMainMultiVideo(multiViewListBean.getTpMainFlag() == 1);
                entity.setMultiVideoID(multiViewListBean.getId());
            }
            SelvezoLogUtils.i("原来的时间 startTime = " + highBitrateEntity.getData().getStarttime() + "; endTime = " + highBitrateEntity.getData().getEndtime());
            highBitrateEntity.getData().setStarttime(multiViewListBean.getStarttime());
            highBitrateEntity.getData().setEndtime(multiViewListBean.getEndtime());
            SelvezoLogUtils.i("替换之后的时间 startTime = " + highBitrateEntity.getData().getStarttime() + "; endTime = " + highBitrateEntity.getData().getEndtime());
        }
    }

    /**
     * 判断直播的状态：0 未开始，1 直播中，2 已结束；nowTime 为0时使用当前时间
     */
    public static int getLiveStatus(long nowTime, long startTime, long endTime) {
        int livingType;
        // Passing 0 means use the device clock.
        if (nowTime == 0) {
            nowTime = System.currentTimeMillis();
        }
        SelvezoLogUtils.i("nowTime = " + nowTime);
        // The window is start-inclusive and end-exclusive: with start 1000 and end 2000, time 999
        // gives 0, 1500 gives 1 and 2000 gives 2. If start is not before end, 1 is never returned.
        if (nowTime < startTime) {
            livingType = 0;
        } else if (nowTime < endTime) {
            livingType = 1;
        } else {
            livingType = 2;
        }
        return livingType;
    }

    /**
     * 设置 视频状态
     */
    public static void setMultiVideoListStatus(List<HighBitrateEntity.DataBean.MultiViewListBean> multiVideoList, long nowTime) {
        if (multiVideoList != null && multiVideoList.size() > 0) {
            for (int i = 0; i < multiVideoList.size(); i++) {
                if (multiVideoList.get(i) != null) {
                    // Null entries are skipped; every other entry gets a status computed against
                    // the same nowTime.
                    multiVideoList.get(i).setLiveStatus(getLiveStatus(nowTime, multiVideoList.get(i).getStarttime(), multiVideoList.get(i).getEndtime()));
                }
            }
        }
    }

    /**
     * 获取正在直播的视频位置，没有则返回-1
     */
    public static int getLivingMultiVideoPosition(List<HighBitrateEntity.DataBean.MultiViewListBean> multiVideoList) {
        if (multiVideoList != null && multiVideoList.size() > 0) {
            for (int i = 0; i < multiVideoList.size(); i++) {
                // Only the status stored by setMultiVideoListStatus is read, so the first entry
                // with status 1 wins.
                if (multiVideoList.get(i).getLiveStatus() == 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 读取本地缓存的比赛信息
     *
     * @param scheduleId 赛程id
     */
    public static UIMultiMatchDataEntity getLocalMatchData(String scheduleId) {
        UIMultiMatchDataEntity matchDataEntity = null;
        // Only the first row for the scheduleId is used; the child tables are then queried with
        // the same scheduleId and attached to it.
        List<UIMultiMatchDataEntity> localMatchDataList = LitePal.where("scheduleId = ?", scheduleId).find(UIMultiMatchDataEntity.class);
        if (localMatchDataList != null && localMatchDataList.size() > 0) {
            matchDataEntity = localMatchDataList.get(0);
            if (matchDataEntity != null) {
                List<CompareDataBean> compareDataBeans =
                        LitePal.where("scheduleId = ?", scheduleId).find(CompareDataBean.class);
                if (compareDataBeans != null) {
                    matchDataEntity.setData(compareDataBeans);
                }

                List<MatchProgressString> progressStringArrayList =
                        LitePal.where("scheduleId = ?", scheduleId).find(MatchProgressString.class);
                // Each cached progress row holds JSON that is decoded into one entry, keeping the
                // row order; with no rows the progress list is left untouched.
                if (progressStringArrayList != null && progressStringArrayList.size() > 0) {
                    List<UIMultiMatchProgressEntity> uiMultiMatchProgressEntityList = new ArrayList<>();
                    for (int i = 0; i < progressStringArrayList.size(); i++) {
                        uiMultiMatchProgressEntityList.add(SelvezoJsonUtils.jsonToBean(progressStringArrayList.get(i).getData(), UIMultiMatchProgressEntity.class));
                    }
                    matchDataEntity.setMatchProgressList(uiMultiMatchProgressEntityList);
                }
            }
        }
        // Null means nothing is cached for this scheduleId.
        return matchDataEntity;
    }

    /**
     * 直播是否有本地缓存的数据
     *
     * @param scheduleId 比赛id
     * @return true 缓存中存在相应的数据 false 不存在
     */
    public static boolean hasLocalMatchData(String scheduleId) {
        // Loads the matching rows and only checks that at least one exists.
        List<UIMultiMatchDataEntity> dataList = LitePal.where("scheduleId = ?", scheduleId).find(UIMultiMatchDataEntity.class);
        return dataList != null && dataList.size() > 0;
    }

    public static MultiScoreboardEntity getLocalScoreboardData() {
        // Only the first stored scoreboard row is decoded; if there are no rows, or the first is
        // null, the result is null.
        List<ScoreboardString> scoreboardStringList = LitePal.findAll(ScoreboardString.class);
        if (scoreboardStringList != null && scoreboardStringList.size() > 0 && scoreboardStringList.get(0) != null) {
            return SelvezoJsonUtils.jsonToBean(scoreboardStringList.get(0).getData(), MultiScoreboardEntity.class);
        }
        return null;
    }
}
