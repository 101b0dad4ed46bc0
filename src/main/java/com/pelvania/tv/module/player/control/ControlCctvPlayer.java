/*
 * Null-safe helpers that read the manual bit-rate flag and the high bitrate id from a play entity,
 * returning false or null when there is no entity.
 */
package com.pelvania.tv.module.player.control;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;

public class ControlCctvPlayer {
    /**
     * True while the user is changing the bit rate by hand.
     */
    public static boolean isChangeBitRate(CCTVMainPlayEntity playEntity) {
        return playEntity != null && playEntity.isChangeBitRate();
    }

    public static String getHighBitrateId(CCTVMainPlayEntity playEntity) {
        return playEntity == null ? null : playEntity.getHighBitrateId();
    }
}
