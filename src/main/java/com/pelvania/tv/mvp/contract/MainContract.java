/*
 * Pairs a view that receives MainEntity.DataBean through showMainData with an abstract presenter
 * typed to that view, whose subclasses implement getMainData.
 */
package com.pelvania.tv.mvp.contract;

import com.pelvania.tv.base.BasePresenter;
import com.pelvania.tv.base.BaseView;
import com.pelvania.tv.entity.MainEntity;

public interface MainContract {
    interface IMainView extends BaseView {
        public void showMainData(MainEntity.DataBean mainData);
    }

    abstract class MainPresenter extends BasePresenter<IMainView> {
        public abstract void getMainData();
    }
}
