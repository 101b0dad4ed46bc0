/*
 * A title-only screen that gives R.string.version_update to BaseTitleFragment; getInstance makes a
 * new instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class VersionUpdateFragment extends BaseTitleFragment {
    public static VersionUpdateFragment getInstance() {
        return new VersionUpdateFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.version_update;
    }
}
