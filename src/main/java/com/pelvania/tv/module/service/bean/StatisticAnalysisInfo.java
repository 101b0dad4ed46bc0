/*
 * Mutable holder for SDK timing data: one accumulated duration plus three boolean markers, each
 * with a plain getter and setter and no validation or synchronization.
 */
package com.pelvania.tv.module.service.bean;

/**
 * 保存sdk接口的时间
 */

public class StatisticAnalysisInfo {
    private double C_lt_sum; //sdk获取播放地址、播放串接口耗时
    /**
     * The three flags are package-private and start false, so classes in this package can also
     * change them directly without going through the setters.
     */
    boolean isFirstTime = false;//是否是第一次获取播放地址耗时
    boolean flag_4k = false;//4k资源的播放耗时（选中-->playing）
    boolean flag_loading = false;//资源接口耗时（选中-->播放地址返回）

    public double getC_lt_sum() {
        return C_lt_sum;
    }

    public void setC_lt_sum(double c_lt_sum) {
        this.C_lt_sum = c_lt_sum;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    public boolean isFlag_4k() {
        return flag_4k;
    }

    public void setFlag_4k(boolean flag_4k) {
        this.flag_4k = flag_4k;
    }

    public boolean isFlag_loading() {
        return flag_loading;
    }

    public void setFlag_loading(boolean flag_loading) {
        this.flag_loading = flag_loading;
    }

}
