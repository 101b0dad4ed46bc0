/*
 * Picks the player-kernel code for a resource: getPlayerMode returns 3 when isDolby is true and 2
 * otherwise, logging the branch taken and the final code.
 */
package com.pelvania.tv.module.player.utils;

import com.selvezo.utils.content.SelvezoLogUtils;

public class PlayerModeUtils {
    /**
     * 告诉播放器播放某个资源时，应该选用哪个播放器内核
     *
     * @param isDolby 如果是杜比资源使用exo播放
     */
    public static int getPlayerMode(boolean isSupportDolby, boolean isDolby, String playUrl) {
        int mode;
        if (isDolby) {
            SelvezoLogUtils.e("播放杜比资源，不管设备是否支持，只能用EXO播");
            mode = 3;
        } else {
            SelvezoLogUtils.e("播放非杜比资源");
            mode = 2;
        }
        SelvezoLogUtils.i("播放器内核：" + mode);
        return mode;
    }
}
