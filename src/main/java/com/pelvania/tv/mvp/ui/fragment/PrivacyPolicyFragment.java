/*
 * A title-only screen that gives R.string.privacy_policy to BaseTitleFragment; getInstance makes a
 * new instance on every call.
 */
package com.pelvania.tv.mvp.ui.fragment;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseTitleFragment;

public class PrivacyPolicyFragment extends BaseTitleFragment {
    public static PrivacyPolicyFragment getInstance() {
        return new PrivacyPolicyFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.privacy_policy;
    }
}
