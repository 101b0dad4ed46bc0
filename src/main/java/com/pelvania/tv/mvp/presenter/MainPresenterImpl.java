/*
 * Connects the main screen to its model. getMainData asks MainModelImpl for the main data and, on
 * success, hands the title and notice object to the attached view. The model is created together
 * with the presenter, and each result is checked against getView, so a screen that has been
 * detached is skipped.
 */
package com.pelvania.tv.mvp.presenter;

import com.pelvania.tv.entity.MainEntity;
import com.pelvania.tv.mvp.contract.MainContract;
import com.pelvania.tv.mvp.model.IMainModel;
import com.pelvania.tv.mvp.model.impl.MainModelImpl;
import com.selvezo.network.callback.SimpleCallBack;
import com.selvezo.network.exception.ApiException;
import com.selvezo.utils.content.SelvezoLogUtils;

public class MainPresenterImpl extends MainContract.MainPresenter {
    private IMainModel mainModel = new MainModelImpl();

    /**
     * A failed request or a response without data leaves the screen as it was.
     */
    @Override
    public void getMainData() {
        mainModel.requestMainData(new SimpleCallBack<MainEntity>() {
            @Override
            public void onSuccess(MainEntity mainEntity) {
                // Lets the base callback run its own success handling before the screen is
                // updated.
                super.onSuccess(mainEntity);
                // All three checks must pass. A null response, null data or a detached view each
                // drop the result without a message.
                if (mainEntity != null && mainEntity.getData() != null && getView() != null) {
                    getView().showMainData(mainEntity.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                SelvezoLogUtils.i("main data error = " + e.toString());
            }
        });
    }
}
