/*
 * Single-method model contract: requestMainData reports its outcome through the given
 * SimpleCallBack.
 */
package com.pelvania.tv.mvp.model;

import com.selvezo.network.callback.SimpleCallBack;

public interface IMainModel {
    void requestMainData(SimpleCallBack callBack);
}
