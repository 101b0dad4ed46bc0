/*
 * Shows the main screen's title and notice text. initView finds the two TextViews, initData asks
 * the presenter made by createPresenter for the main data, and showMainData, the MainContract view
 * callback, fills both views from the returned bean.
 */
package com.pelvania.tv.mvp.ui.fragment;

import android.widget.TextView;

import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseFragment;
import com.pelvania.tv.base.BasePresenter;
import com.pelvania.tv.entity.MainEntity;
import com.pelvania.tv.mvp.contract.MainContract;
import com.pelvania.tv.mvp.presenter.MainPresenterImpl;

public class MainFragment extends BaseFragment implements MainContract.IMainView {
    public static MainFragment getInstance() {
        return new MainFragment();
    }

    private TextView tv_title, tv_notice;

    @Override
    protected void initView() {
        tv_title = mRootView.findViewById(R.id.tv_title_main);
        tv_notice = mRootView.findViewById(R.id.tv_notice_main);
    }

    @Override
    protected void setListener() {
    }

    /**
     * The cast holds only while createPresenter returns a presenter that implements
     * MainContract.MainPresenter; any other presenter throws ClassCastException here.
     */
    @Override
    protected void initData() {
        ((MainContract.MainPresenter) mPresenter).getMainData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Uses the fields set in initView, so it must not run before the view exists; a null mainData
     * throws NullPointerException.
     */
    @Override
    public void showMainData(MainEntity.DataBean mainData) {
        tv_title.setText(mainData.getTitle());
        tv_notice.setText(mainData.getNotice());
    }
}
