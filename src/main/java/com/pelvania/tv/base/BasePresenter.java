/*
 * Holds the one view a presenter reports to, set by attachView and cleared by detachView. Callers
 * must null-check getView before each use.
 */
package com.pelvania.tv.base;

public abstract class BasePresenter<V extends BaseView> {
    private V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * After this, getView returns null, so late results are dropped.
     */
    public void detachView() {
        this.mView = null;
    }

    public V getView() {
        return mView;
    }
}
