/*
 * Gives every screen fragment one creation order: inflate the layout, create and attach the
 * presenter, then initView, setListener and initData, all of which can use mRootView. The
 * presenter gets the fragment as its view only when the fragment implements BaseView. It is
 * detached in onDestroyView, so results that arrive after the views are gone find a null view.
 */
package com.pelvania.tv.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected BasePresenter mPresenter;

    /**
     * The raw BasePresenter type makes attachView an unchecked call, because the presenter's view
     * type is not known here.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mPresenter = createPresenter();
        // A presenter on a fragment that is not a BaseView is kept but never receives a view.
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.attachView((BaseView) this);
        }
        // Runs after the attach, so initData may already start presenter requests whose results
        // need the view.
        initView();
        setListener();
        initData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so no presenter result reaches a fragment whose views are being
        // torn down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    /**
     * May return null for a screen without a presenter.
     */
    protected abstract BasePresenter createPresenter();

    protected abstract int getLayoutId();
}
