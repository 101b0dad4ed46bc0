/*
 * A title-only screen that gives R.string.dlna_modify_name to BaseTitleFragment; getInstance makes
 * a new instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class DlnaModifyNameFragment extends BaseTitleFragment {
    public static DlnaModifyNameFragment getInstance() {
        return new DlnaModifyNameFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.dlna_modify_name;
    }
}
