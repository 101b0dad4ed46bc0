/*
 * A title-only screen that gives R.string.tv_name to BaseTitleFragment; getInstance makes a new
 * instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class ChangeNameFragment extends BaseTitleFragment {
    public static ChangeNameFragment getInstance() {
        return new ChangeNameFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.tv_name;
    }
}
