/*
 * Turns BaseFragment into a fixed-layout screen whose only behaviour is setting the title string
 * resource from getTitleId. It has no listeners, no data loading and no presenter.
 */
package com.pelvania.tv.base;

import android.widget.TextView;

import com.pelvania.tv.R;

/**
 * A settings screen that shows only its title in @id/top_name.
 */
public abstract class BaseTitleFragment extends BaseFragment {

    @Override
    protected void initView() {
        ((TextView) mRootView.findViewById(R.id.top_name)).setText(getTitleId());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null makes BaseFragment skip both attach and detach.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_title;
    }

    protected abstract int getTitleId();
}
