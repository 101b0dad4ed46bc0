/*
 * Holds one record of fragment-visit data as plain mutable fields: the current, previous and named
 * fragment strings plus a start time; setters store values as given, nulls included.
 */
package com.pelvania.tv.module.collect;

public class CollectEventTemp {

    private String tempFragment;
    private String fragmentLast;
    private String fragmentName;
    /**
     * A long with no unit fixed here; it stays 0 until setStartTime is called.
     */
    private long startTime;

    public String getTempFragment() {
        return tempFragment;
    }

    public void setTempFragment(String tempFragment) {
        this.tempFragment = tempFragment;
    }

    public String getFragmentLast() {
        return fragmentLast;
    }

    public void setFragmentLast(String fragmentLast) {
        this.fragmentLast = fragmentLast;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
