/*
 * Measures download speed while a video loads and turns it into scores for raising or lowering the
 * bitrate. A bound client reaches the service through the binder and calls setVideoPlayer so the
 * 4K and middle-rate flags are read, then calls startInternetSpeedCollect. Once per refresh, a
 * listener converts the speed to kb/s, folds every fifth sample into running difference sums
 * against a threshold chosen by the flags, and records each sample in speedList. Twenty seconds
 * after a restart, the main-looper handler stops recording and backs out the sampled contributions
 * up to twice the peak index. getResult then reads the link bandwidth, which also sets is5G, and
 * evaluates the formula for the current flags; stopCollect pauses the timer and zeroes the sums.
 */
package com.pelvania.tv.module.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pelvania.tv.app.MyApplication;
import com.pelvania.tv.module.player.VideoPlayer;
import com.pelvania.tv.module.service.impl.StatisticAnalysisBinderInterface;
import com.pelvania.tv.utils.ArithUtils;
import com.selvezo.utils.content.SelvezoLogUtils;
import com.selvezo.utils.device.SelvezoNetSpeedUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * des 上报所需的网速统计
 */
public class StatisticAnalysisService extends Service {
    /**
     * Returned from every onBind call; its one method hands back this service instance, so all
     * clients share the same sums and flags.
     */
    private StatisticAnalysisBinder mBinder = new StatisticAnalysisBinder();
    //网速统计
    private SelvezoNetSpeedUtils mNetSpeedST;
    /**
     * Within this class it is read only in setVideoPlayer, to copy the 4K and middle-rate flags
     * from its play entity.
     */
    private VideoPlayer mVideoPlayer;
    //    未去除峰值前的、
    private double C_test_sum = 0;
    /**
     * 用于供给大于阀值时的算法使用
     */
    private double C_test_sum_middle = 0;
    //是否是5G
    private boolean is5G = false;
    /**
     * 网速回调次数
     */
    private int netSpeedTimes = 0;
    //首二十秒峰值
    private static final int FIRST_TWENTY_SECONDS = 1001;
    /**
     * Delay in milliseconds passed to sendEmptyMessageDelayed when a restart schedules the peak
     * message.
     */
    private static final int TWENTY_SECONDS = 20 * 1000;
    /**
     * 峰值统计开始前的每秒网速(kb/s)
     */
    private List<Integer> speedList = new ArrayList<Integer>();
    /**
     * Link bandwidth in Mbps, refreshed at the start of each getResult and read by all four
     * formulas; releaseStatisticAnalysis zeroes it.
     */
    private double netSpeedMBPS;
    //是否是4k清晰度
    boolean flag_4k = false;
    //是否是middle清晰度
    boolean middle_rate = false;
    /**
     * This runs on the main looper. FIRST_TWENTY_SECONDS is delivered TWENTY_SECONDS after a
     * restart. It stops speedList from growing and then removes the peak contributions from the
     * sums, in that order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only the peak message is handled here; any other code goes straight to the base
                // handler call.
                case FIRST_TWENTY_SECONDS:
                    // Setting the flag before netSpeedAnalysis means later listener callbacks stop
                    // appending to speedList, so the window being reversed no longer grows.
                    SelvezoLogUtils.i("峰值开始统计");
                    /**
                     * des 标识峰值开始了
                     */
                    stopStartSpeedCollect = true;
                    /**
                     * 峰值计算
                     */
                    netSpeedAnalysis();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * des 峰值统计开始后置为true，不再向speedList记录网速
     */
    private boolean stopStartSpeedCollect = false;

    /**
     * des 去除峰值
     */
    private void netSpeedAnalysis() {
        // An empty list, meaning no callback arrived before the message, leaves both sums
        // untouched; Collections.max would throw on an empty list.
        if (speedList != null && speedList.size() > 0) {
            // indexOf returns the first position holding the largest speed, so ties resolve to the
            // earliest sample.
            int maxKey = speedList.indexOf(Collections.max(speedList));
            SelvezoLogUtils.i("list max key = " + maxKey);
            // The reversal window runs from index 0 to twice the peak index, inclusive. Example: a
            // peak at index 7 gives speedTimes 14, so indices 0, 5 and 10 are reversed; a peak at
            // 0 reverses only index 0. The loop bound keeps it inside the list.
            int speedTimes = maxKey * 2;
            for (int i = 0; i < speedList.size(); i++) {
                Integer speed = speedList.get(i);
                SelvezoLogUtils.i("speedList position = " + i + "; value = " + speedList.get(i));
                if (i <= speedTimes) {
                    // Only multiples of 5 are undone because the listener adds to the sums only
                    // when its counter is a multiple of 5. After a restart, list index and counter
                    // match, so each branch here subtracts exactly what the matching listener
                    // branch added.
                    if (i % 5 == 0) {
                        if (flag_4k) {
                            if (middle_rate) {
                                // Middle-rate 4K mirrors the listener's split at 1536. A 1000 kb/s
                                // sample was added as 536 to C_test_sum and is removed from it
                                // here; a 2000 kb/s sample is removed as 464 from
                                // C_test_sum_middle.
                                if (speed < 1536) {
                                    SelvezoLogUtils.i("isMiddle去除峰值网速4k原值 C_test_sum_old =：" + C_test_sum);
                                    C_test_sum = C_test_sum - (1536 - speed);
                                    SelvezoLogUtils.i("isMiddle去除峰值网速4k C_test_sum =：" + C_test_sum);
                                } else {
                                    /***************供给大于阀值的情况使用****************/
                                    SelvezoLogUtils.i("isMiddle去除峰值网速原值 C_test_sum_middle_old =：" + C_test_sum_middle);
                                    C_test_sum_middle = C_test_sum_middle - (speed - 1536);
                                    SelvezoLogUtils.i("isMiddle去除峰值网速 C_test_sum_middle =：" + C_test_sum_middle);
                                }
                            } else {
                                // Samples at or above 3072 added nothing, so nothing is subtracted
                                // for them; a 2500 sample removes 572.
                                if (speed < 3072) {
                                    SelvezoLogUtils.i("去除峰值网速4k原值 C_test_sum_old =：" + C_test_sum);
                                    C_test_sum = C_test_sum - (3072 - speed);
                                    SelvezoLogUtils.i("去除峰值网速4k C_test_sum =：" + C_test_sum);
                                }
                            }
                        } else {
                            // Non-4K streams count only the excess over 512: an 800 sample removes
                            // 288, while a 400 sample removes nothing.
                            if (speed > 512) {
                                SelvezoLogUtils.i("去除峰值网速原值 C_test_sum_old =：" + C_test_sum);
                                C_test_sum = C_test_sum - (speed - 512);
                                SelvezoLogUtils.i("去除峰值网速 C_test_sum =：" + C_test_sum);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        SelvezoLogUtils.i("onCreate");
        super.onCreate();
    }

    //是否是4K地址
    private void setFlag_4k(boolean flag_4k) {
        // Within this class only setVideoPlayer calls this setter.
        this.flag_4k = flag_4k;
    }

    /**
     * When the player has no play entity, flag_4k and middle_rate keep the values they already
     * had. Call this before collecting, since the flags pick both the listener's thresholds and
     * the formula getResult uses.
     */
    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.mVideoPlayer = videoPlayer;
        if (mVideoPlayer.getPlayEntity() != null) {
            setFlag_4k(mVideoPlayer.getPlayEntity().is4K());
            /****************************************
             * des 增加是否是中码率普通版
             */
            middle_rate = mVideoPlayer.getPlayEntity().isMiddleVideo();
            /***************************************/
        }
    }

    /**
     * des 停止网速收集
     */
    public void stopCollect() {
        // This cancels the timer and the pending peak message, and resets bandwidth and both sums.
        // The listener is kept for a later start.
        releaseStatisticAnalysis();
    }

    /**
     * Returns one number for plain 4K and one for non-4K. Middle-rate 4K gets two comma-separated
     * numbers, upgrade then downgrade. A formula that fails contributes -1.0.
     */
    public String getResult(double loadTime) {
        /**
         * 带宽
         */
        netSpeedMBPS = getNetSpeedMBPS(MyApplication.getContext());
        // Bandwidth is read before branching because getNetSpeedMBPS also updates is5G, which
        // every formula consults.
        if (flag_4k) {
            /**
             * 中码率，网速有供给不满足阀值的情况，使用middle方法之行计算
             */
            if (middle_rate) {
                // The upgrade score here is built from C_test_sum_middle, the surplus above 1536,
                // while the downgrade score uses C_test_sum, the shortfall below it.
                return statisticAnalysisLowUpRateMiddle(loadTime) + "," + statisticAnalysisHighDownRateMiddle(loadTime);
            }
            // Plain 4K gets only the downgrade score.
            return String.valueOf(statisticAnalysisHighDownRate(loadTime));
        }
        // Non-4K streams get only the upgrade score.
        return String.valueOf(statisticAnalysisLowUpRate(loadTime));
    }

    /**
     * 开始收集网速
     */
    public void startInternetSpeedCollect(boolean restart) {
        // A restart re-arms the peak timer from now and drops any earlier pending message. It also
        // resets the counter and list so that sample index and counter both start at 0. The sums
        // are not cleared here; stopCollect zeroes them.
        if (restart) {
            handler.removeMessages(FIRST_TWENTY_SECONDS);
            handler.sendEmptyMessageDelayed(FIRST_TWENTY_SECONDS, TWENTY_SECONDS);
            stopStartSpeedCollect = false;
            netSpeedTimes = 0;
            if (speedList != null)
                speedList.clear();
        }
        // The meter and its listener are built once per service lifetime. Later calls, including
        // calls after stopCollect, only restart its timer; onDestroy drops the meter so the next
        // start builds a new one.
        if (mNetSpeedST == null) {
            mNetSpeedST = new SelvezoNetSpeedUtils();
            mNetSpeedST.setRefreshTime(1);
            mNetSpeedST.setOnNetSpeedListener(speed -> {
                // Integer division truncates, so a speed of 3000 becomes 2.
                int speed_kb = speed / 1024;
                SelvezoLogUtils.i("下载速度：" + speed_kb + "kb/s");
                //5s网速计算一次，用于峰值去除后的运算
                if (netSpeedTimes % 5 == 0) {
                    SelvezoLogUtils.i("5s网速计算一次：" + speed_kb + "kb/s");
                    // Runs for counter values 0, 5, 10 and so on, so only one sample in five feeds
                    // the sums. The threshold used depends on the flags at the moment of the
                    // callback.
                    if (flag_4k) {

                        /*****************************************
                         * des 中码率的普通版4K清晰度阀值是1536
                         */
                        if (middle_rate) {
                            // Middle-rate 4K splits at 1536 kb/s. Below it, the shortfall goes to
                            // C_test_sum, so 1000 adds 536; at or above it, the surplus goes to
                            // C_test_sum_middle, so 2000 adds 464.
                            if (speed_kb < 1536) {
                                C_test_sum += (1536 - speed_kb);
                                SelvezoLogUtils.i("isMiddle小于阈值的差的和 C_test_sum =：" + C_test_sum);
                            } else {
                                /***************供给大于阀值的情况使用****************/
                                C_test_sum_middle += (speed_kb - 1536);
                                SelvezoLogUtils.i("isMiddle大于阈值的差的和 C_test_sum =：" + C_test_sum_middle);
                            }
                        } else {
                            // Plain 4K sums only the shortfall below 3072: 2500 adds 572 and 3500
                            // adds nothing.
                            if (speed_kb < 3072) {
                                C_test_sum += (3072 - speed_kb);
                                SelvezoLogUtils.i("小于阈值的差的和 C_test_sum =：" + C_test_sum);
                            }
                        }
                    } else {
                        // Other streams sum only the surplus above 512, so 800 adds 288.
                        if (speed_kb > 512) {
                            C_test_sum += (speed_kb - 512);
                            SelvezoLogUtils.i("大于阈值的差的和 C_test_sum =：" + C_test_sum);
                        }
                    }
                }
                // Every sample, not just every fifth, is stored until the peak message fires, so
                // netSpeedAnalysis finds the true peak index.
                if (!stopStartSpeedCollect) {
                    //峰值统计开始前记录网速
                    speedList.add(speed_kb);
                }
                // The counter is incremented after the checks, so the first callback after a
                // restart, at count 0, is sampled.
                netSpeedTimes++;
            });
            mNetSpeedST.startTimerTask();
        } else
            mNetSpeedST.startTimerTask();
    }

    /**
     * 升码计算公式
     * C_lt：加载时长
     * C_test：时间内去除峰值后的网速差值总和
     */
    private Double statisticAnalysisLowUpRate(double C_lt_sum) {
        SelvezoLogUtils.i("升码计算公式");
        // The result stays -1 when an ArithUtils call throws IllegalAccessException.
        Double result = -1d;
        // Example with C_test_sum 2000, load time 1500 and bandwidth 70 Mbps: div is 20, sub is 20
        // - 3 = 17, div_bw is (70 - 30) / 8 = 5, so the result is 22. On a 5 GHz link the
        // bandwidth term shrinks to 0.5, giving 17.5.
        try {
            /**
             * ltD 加载时长的2倍
             */
            double ltD = C_lt_sum * 2;
            SelvezoLogUtils.i("带宽  netSpeedMBPS =" + netSpeedMBPS);
            SelvezoLogUtils.i("网速差值  C_test_sum =" + C_test_sum);
            // The load time is treated as milliseconds: it is doubled and then divided by 1000, so
            // 1500 contributes 3.
            SelvezoLogUtils.i("加载时长  C_lt_sum =" + C_lt_sum / 1000d);
            /**
             * div 网速差值除以100
             */
            double div = ArithUtils.div(C_test_sum, 100, 4);
            SelvezoLogUtils.i(" 网速差值除以100 div = " + div);
            /**
             * div 网速差值除以100 减去 加载时长的2倍
             */
            double sub = ArithUtils.sub(div, (ltD / 1000));
            SelvezoLogUtils.i(" 网速差值除以100减去加载时长的2倍 sub = " + sub);
            /**
             * div_bw 带宽减去阈值30后除以8
             */
            double div_bw = ArithUtils.div((netSpeedMBPS - 30), 8, 4);
            SelvezoLogUtils.i(" 带宽减去阈值除以8 div_bw= " + div_bw);
            /**
             * 是5g网络，再除以10
             */
            if (is5G) {
                /**
                 * div1 div_bw再除以10
                 */
                double div1 = ArithUtils.div(div_bw, 10, 4);
                SelvezoLogUtils.i(" 是5g网络再除以10 div1= " + div1);
                /**
                 *   (C_test/100 - 2*C_lt) + (C_BW-30)/8/10
                 */
                double add = ArithUtils.add(sub, div1);
                SelvezoLogUtils.i(" 带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            } else {
                /**
                 *  (C_test/100 - 2*C_lt) + (C_BW-30)/8
                 */
                double add = ArithUtils.add(sub, div_bw);
                SelvezoLogUtils.i(" 带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 降码计算公式
     * C_lt：加载时长
     * C_test：时间内去除峰值后的网速差值总和
     */
    private Double statisticAnalysisHighDownRate(double C_lt_sum) {
        SelvezoLogUtils.i("降码计算公式");
        // The result stays -1 only if an ArithUtils call throws.
        Double result = -1d;
        // Example with C_test_sum 3000, load time 1000 and bandwidth 40: div is 3, sub is 3 + 2 =
        // 5, div_bw is (80 - 40) / 8 = 5, so the result is 10; with is5G the last term becomes
        // 0.5, giving 5.5. Longer loads and lower bandwidth raise this score.
        try {
            /**
             * ltD 加载时长的2倍
             */
            double ltD = C_lt_sum * 2;
            SelvezoLogUtils.i("带宽  netSpeedMBPS =" + netSpeedMBPS);
            SelvezoLogUtils.i("网速差值  C_test_sum =" + C_test_sum);
            SelvezoLogUtils.i("加载时长  C_lt_sum =" + C_lt_sum / 1000d);
            /**
             * div C_test_sum 除以1000
             */
            double div = ArithUtils.div(C_test_sum, 1000, 4);
            SelvezoLogUtils.i(" 网速差值除以1000 div = " + div);
            /**
             * sub div 加上  加载时长的2倍
             */
            double sub = ArithUtils.add(div, (ltD / 1000));
            SelvezoLogUtils.i(" 网速差值除以1000加上加载时长的2倍 sub = " + sub);
            /**
             * div_bw 80减去带宽 除以8
             */
            double div_bw = ArithUtils.div((80 - netSpeedMBPS), 8, 4);
            // Bandwidth above 80 Mbps makes this term negative; for example, 120 gives -5.
            SelvezoLogUtils.i(" 带宽减去阈值除以8 div_bw= " + div_bw);
            if (is5G) {
                /**
                 * div1 80减去带宽/8再除10
                 */
                double div1 = ArithUtils.div(div_bw, 10, 4);
                SelvezoLogUtils.i(" 是5g网络再除以10 div1= " + div1);
                /**
                 *   (C_test/1000 + 2*C_lt) + (80-C_BW)/8/10
                 */
                double add = ArithUtils.add(sub, div1);
                SelvezoLogUtils.i(" 带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            } else {
                /**
                 *  (C_test/1000 + 2*C_lt) + (80-C_BW)/8
                 */
                double add = ArithUtils.add(sub, div_bw);
                SelvezoLogUtils.i(" 带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 提供给网速供给大于中码率阀值的计算算法
     *
     * @param C_lt_sum 加载时长
     */
    private Double statisticAnalysisLowUpRateMiddle(double C_lt_sum) {
        /**
         * isMiddle计算中，固定为*****
         */
        SelvezoLogUtils.i("************************************************************************************************************************************************************************************************************");
        SelvezoLogUtils.i("Middle-升码计算公式");
        // This has the same shape as statisticAnalysisLowUpRate, but it is fed by
        // C_test_sum_middle and uses 50 Mbps as the bandwidth threshold. Example: a surplus sum of
        // 1500, load 1000 and bandwidth 90 give 15 - 2 + 5 = 18.
        Double result = -1d;
        try {
            /**
             * ltD 加载时长的2倍
             */
            double ltD = C_lt_sum * 2;
            SelvezoLogUtils.i("Middle-带宽  netSpeedMBPS =" + netSpeedMBPS);
            SelvezoLogUtils.i("Middle-网速差值  C_test_sum_middle =" + C_test_sum_middle);
            SelvezoLogUtils.i("Middle-加载时长  C_lt_sum =" + C_lt_sum / 1000d);
            /**
             * div 网速差值除以100
             */
            double div = ArithUtils.div(C_test_sum_middle, 100, 4);
            SelvezoLogUtils.i(" Middle-网速差值除以100 div = " + div);
            /**
             * div 网速差值除以100 减去 加载时长的2倍
             */
            double sub = ArithUtils.sub(div, (ltD / 1000));
            SelvezoLogUtils.i(" Middle-网速差值除以100减去加载时长的2倍 sub = " + sub);
            /**
             * div_bw 带宽减去中码率的阀值50后除以8
             */
            double div_bw = ArithUtils.div((netSpeedMBPS - 50), 8, 4);
            SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 div_bw= " + div_bw);
            /**
             * 是5g网络，再除以10
             */
            if (is5G) {
                /**
                 * div1 div_bw再除以10
                 */
                double div1 = ArithUtils.div(div_bw, 10, 4);
                SelvezoLogUtils.i(" Middle-是5g网络再除以10 div1= " + div1);
                /**
                 *   (C_test/100 - 2*C_lt) + (C_BW-50)/8/10
                 */
                double add = ArithUtils.add(sub, div1);
                SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            } else {
                /**
                 *  (C_test/100 - 2*C_lt) + (C_BW-50)/8
                 */
                double add = ArithUtils.add(sub, div_bw);
                SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            }
            // The closing banner sits inside the try, so it is logged only when every step
            // succeeded.
            SelvezoLogUtils.i("************************************************************************************************************************************************************************************************************");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 提供给网速供给大于中码率阀值的计算算法
     *
     * @param C_lt_sum 加载时长
     */
    private Double statisticAnalysisHighDownRateMiddle(double C_lt_sum) {
        /**
         * isMiddle计算中，固定为=====
         */
        SelvezoLogUtils.i("==========================================================================================================================================================================================");
        SelvezoLogUtils.i("Middle-降码计算公式");
        // This works like statisticAnalysisHighDownRate with 50 in place of 80, and it reads
        // C_test_sum, the shortfall below 1536. Example: a sum of 2000, load 500 and bandwidth 34
        // give 2 + 1 + 2 = 5.
        Double result = -1d;
        try {
            /**
             * ltD 加载时长的2倍
             */
            double ltD = C_lt_sum * 2;
            SelvezoLogUtils.i("Middle-带宽  netSpeedMBPS =" + netSpeedMBPS);
            SelvezoLogUtils.i("Middle-网速差值  C_test_sum =" + C_test_sum);
            SelvezoLogUtils.i("Middle-加载时长  C_lt_sum =" + C_lt_sum / 1000d);
            /**
             * div C_test_sum 除以1000
             */
            double div = ArithUtils.div(C_test_sum, 1000, 4);
            SelvezoLogUtils.i(" Middle-网速差值除以1000 div = " + div);
            /**
             * sub div 加上  加载时长的2倍
             */
            double sub = ArithUtils.add(div, (ltD / 1000));
            SelvezoLogUtils.i(" Middle-网速差值除以1000加上加载时长的2倍 sub = " + sub);
            /**
             * div_bw 中码率的阀值50减去带宽 除以8
             */
            double div_bw = ArithUtils.div((50 - netSpeedMBPS), 8, 4);
            SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 div_bw= " + div_bw);
            if (is5G) {
                /**
                 * div1 50减去带宽/8再除10
                 */
                double div1 = ArithUtils.div(div_bw, 10, 4);
                SelvezoLogUtils.i(" Middle-是5g网络再除以10 div1= " + div1);
                /**
                 *   (C_test/1000 + 2*C_lt) + (50-C_BW)/8/10
                 */
                double add = ArithUtils.add(sub, div1);
                SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            } else {
                /**
                 *  (C_test/1000 + 2*C_lt) + (50-C_BW)/8
                 */
                double add = ArithUtils.add(sub, div_bw);
                SelvezoLogUtils.i(" Middle-带宽减去阈值除以8 加上上面的计算值 add= " + add);
                result = add;
            }
            SelvezoLogUtils.i("==========================================================================================================================================================================================");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * des 停止网速收集并重置带宽和网速差值
     */
    private void releaseStatisticAnalysis() {
        // The listener and mNetSpeedST are kept, so startInternetSpeedCollect can resume the same
        // object. The peak message is dropped with the sums it would correct; a restart sends it
        // again.
        if (mNetSpeedST != null)
            mNetSpeedST.cancelTimerTask();
        handler.removeMessages(FIRST_TWENTY_SECONDS);
        // speedList and netSpeedTimes are left as they are; only a restart clears them.
        netSpeedMBPS = 0;
        C_test_sum = 0;
        C_test_sum_middle = 0;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SelvezoLogUtils.i("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        SelvezoLogUtils.i("onDestroy");
        // Unlike releaseStatisticAnalysis, this drops the meter itself, so a later start builds a
        // fresh one with a new listener.
        if (mNetSpeedST != null) {
            mNetSpeedST.cancelTimerTask();
            mNetSpeedST = null;
        }
        // Passing null removes every pending message and callback, including the peak message.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * des 获取网络连接类型
     * return int linkSpeed  wifi的速度Mbps
     */
    public int getNetSpeedMBPS(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return 0;
        }
        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        // When an active network is available, is5G is updated from the Wi-Fi frequency before the
        // network type is checked, so it changes even on Ethernet.
        if (netWorkInfo != null && netWorkInfo.isAvailable()) {
            /**
             * des 获取网络频段信息 2.4g/5g
             */
            int frequency = getFrequency(wifiManager, wifiInfo);
            String frequencyText = String.valueOf(frequency);
            SelvezoLogUtils.i("网络信号值 is5G =：" + frequencyText);
            if (!TextUtils.isEmpty(frequencyText)) {
                // The first digit decides the band: 5180 MHz starts with 5 and sets is5G, while
                // 2412 or the -1 fallback, whose first character is a minus sign, clears it.
                String substring = frequencyText.substring(0, 1);
                if (substring.equals("5")) {
                    is5G = true;
                    SelvezoLogUtils.i("网络信号值 是5g ");
                } else {
                    is5G = false;
                }

            }
            int nType = netWorkInfo.getType();
            // On Wi-Fi, the link speed in Mbps is returned. No active network, no
            // ConnectivityManager, or an unreadable Ethernet speed gives 0.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                return wifiInfo.getLinkSpeed();
            } else if (nType == ConnectivityManager.TYPE_ETHERNET) {
                // Reads the Ethernet interface speed from sysfs. runShellCommand leaves a trailing
                // space, hence the trim; non-numeric output falls back to 0.
                String speed = runShellCommand("cat /sys/class/net/eth0/speed");
                try {
                    return Integer.parseInt(speed.trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
            } else {
                return 0;
            }
        }
        return 0;

    }

    /**
     * From API 21 the frequency comes straight from WifiInfo. Older devices strip the quotes
     * around the SSID and take the frequency of the first scan result with that name, or -1 if
     * none matches.
     */
    private int getFrequency(WifiManager wifiManager, WifiInfo wifiInfo) {
        int frequency = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return wifiInfo.getFrequency();
        } else {
            String tempSsidString = wifiInfo.getSSID();
            SelvezoLogUtils.i(" tempSsidString =：" + tempSsidString);
            // An SSID of two characters or fewer cannot hold a quoted name, so the scan lookup is
            // skipped.
            if (tempSsidString != null && tempSsidString.length() > 2) {
                // 去掉SSID两端的引号
                String substring = tempSsidString.substring(1, tempSsidString.length() - 1);
                SelvezoLogUtils.i(" substring =：" + substring);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    SelvezoLogUtils.i(" scanResult =：" + scanResult);
                    if (scanResult.SSID.equals(substring)) {
                        return scanResult.frequency;
                    }
                }
            }
        }
        return frequency;
    }

    /**
     * Runs the command, waits for it to exit, then reads all of stdout and appends a space after
     * each line. A non-zero exit status and any exception are only printed to stderr.
     */
    public static String runShellCommand(String command) {
        Process process = null;
        StringBuffer output = null;
        try {
            process = Runtime.getRuntime().exec(command);
            output = new StringBuffer();
            int exitValue = process.waitFor();
            if (exitValue != 0) {
                System.err.println("exit value = " + exitValue);
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = in.readLine()) != null) {
                output.append(line + " ");
            }
        } catch (Exception e) {
            System.err.println(e);
        } finally {
            if (process != null) {
                try {
                    // The process is destroyed whether or not reading succeeded, and any exception
                    // from destroy is ignored.
                    process.destroy();
                } catch (Exception e) {
                }
            }
        }
        return output.toString();
    }


    /**
     * 绑定
     */
    private class StatisticAnalysisBinder extends Binder implements StatisticAnalysisBinderInterface {
        @Override
        public StatisticAnalysisService getStatisticAnalysisService() {
            // Returns the enclosing service instance, so every caller works on its shared fields.
            return StatisticAnalysisService.this;
        }
    }
}
