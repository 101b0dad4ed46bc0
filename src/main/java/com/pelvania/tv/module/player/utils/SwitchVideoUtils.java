/*
 * Chooses the starting stream from stored preferences. setDefaultVideo writes a rate index into
 * the play entity, taken from the saved live or on-demand speed test result, when automatic
 * switching and a recorded test allow it. VideoPlayer then reads that index. Multi-perspective
 * entities and manual rate changes are left untouched. The version-code check stores the current
 * code when it sees a higher one, so callers learn of each upgrade once.
 */
package com.pelvania.tv.module.player.utils;

import android.text.TextUtils;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.cctvplayer.entity.CCTVStreamEntity;
import com.pelvania.tv.app.MyApplication;
import com.pelvania.tv.module.player.control.ControlCctvPlayer;
import com.pelvania.tv.utils.SharedPFUtils;
import com.selvezo.utils.app.SelvezoAppUtils;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;

/**
 * 切码率逻辑
 */

public class SwitchVideoUtils {

    /**
     * Defaults to true when the preference was never written, so auto switching stays on until it
     * is turned off.
     */
    public static boolean isAutoSwitch() {
        return SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_MODEL", true);
    }

    /**
     * False when never written, so the saved results are not used before something has set this to
     * true.
     */
    public static boolean isNetSpeedTest() {
        return SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "IS_NETSPEED_TEST", false);
    }

    /**
     * Acts only at start, with auto switch on, a saved speed test, a non-empty high bitrate id and
     * a current rate index other than 0.
     */
    public static void setDefaultVideo(boolean isStart, CCTVMainPlayEntity playEntity) {
        SelvezoLogUtils.i("setDefaultVideo");
        // Runs before every other check. playEntity must not be null, because it is dereferenced
        // here.
        if (playEntity.isMultiPerspective()) {
            return;
        }
        if (ControlCctvPlayer.isChangeBitRate(playEntity)) {
            SelvezoLogUtils.i("切码率 - 不走自动降码逻辑");
            return;
        }
        // All five conditions must hold. If any one fails, the entity's default index stays as it
        // was.
        if (isStart
                && isAutoSwitch()
                && isNetSpeedTest()
                && !TextUtils.isEmpty(ControlCctvPlayer.getHighBitrateId(playEntity))
                && playEntity.getCurPlayRateIndex() != 0) {

            // The saved speed test results serve as indexes into the rate list. Each is 0 when
            // never saved.
            int vod = SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "VOD_RESULT", 0);
            int live = SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "LIVE_RESULT", 0);

            SelvezoLogUtils.i("vodIndex = " + vod);
            SelvezoLogUtils.i("liveIndex = " + live);

            List<CCTVStreamEntity> codeRateList = playEntity.getCodeRateList();
            // A null or empty list leaves the index untouched.
            if (codeRateList == null || codeRateList.size() <= 0) {
                return;
            }

            // An index equal to the list size is clamped to the last entry, and one beyond it
            // falls back to 0. Example: with size 3, 3 gives 2 and 4 gives 0.
            if (playEntity.isLive()) {
                //直播
                if (codeRateList.size() > live) {
                    // Example: size 3 and a live result of 1 set index 1. A negative saved result
                    // also passes the size test and is stored, and VideoPlayer's range check then
                    // turns it into stream 0.
                    playEntity.setdefaultIndex(live);
                } else if (codeRateList.size() == live) {
                    playEntity.setdefaultIndex((codeRateList.size() - 1));
                } else {
                    playEntity.setdefaultIndex(0);
                }
            } else {
                //点播
                if (codeRateList.size() > vod) {
                    // Same three cases as the live branch, using the on-demand result.
                    playEntity.setdefaultIndex(vod);
                } else if (codeRateList.size() == vod) {
                    playEntity.setdefaultIndex((codeRateList.size() - 1));
                } else {
                    playEntity.setdefaultIndex(0);
                }
            }
        }
    }

    /**
     * Stores the current version code as a side effect, so this returns true only once per
     * upgrade.
     */
    public static boolean versionChangeNeedNetSpeedTest() {
        if (isVersionCodeChange()) {
            SelvezoLogUtils.i("isVersionCodeChange");
            // Writing the new code makes isVersionCodeChange false on the next call, so a caller
            // that ignores this first true loses the signal.
            SharedPFUtils.setSharedPreferences(MyApplication.getContext(), "VERSION_CODE", SelvezoAppUtils.getVersionCode());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares ints. After a downgrade this returns false, and the higher stored code stays in
     * place.
     */
    public static boolean isVersionCodeChange() {
        // With nothing stored, the default 0 makes this true for any positive version code.
        return SelvezoAppUtils.getVersionCode() > SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "VERSION_CODE", 0);
    }
}
