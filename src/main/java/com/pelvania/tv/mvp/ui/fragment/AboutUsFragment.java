/*
 * A title-only screen that gives R.string.about_us to BaseTitleFragment; getInstance makes a new
 * instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class AboutUsFragment extends BaseTitleFragment {
    public static AboutUsFragment getInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.about_us;
    }
}
