/*
 * A title-only screen that gives R.string.system_setting to BaseTitleFragment; getInstance makes a
 * new instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class SystemFragment extends BaseTitleFragment {
    public static SystemFragment getInstance() {
        return new SystemFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.system_setting;
    }
}
