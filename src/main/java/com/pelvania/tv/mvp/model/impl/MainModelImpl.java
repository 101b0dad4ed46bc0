/*
 * Implements IMainModel by posting a JSON body holding the channel value to a fixed index endpoint
 * with caching turned off, handing the caller's callback straight to execute.
 */
package com.pelvania.tv.mvp.model.impl;

import com.alibaba.fastjson.JSONObject;
import com.pelvania.tv.app.UmengInit;
import com.pelvania.tv.mvp.model.IMainModel;
import com.selvezo.network.SelvezoHttp;
import com.selvezo.network.cache.model.CacheMode;
import com.selvezo.network.callback.SimpleCallBack;

public class MainModelImpl implements IMainModel {
    @Override
    public void requestMainData(SimpleCallBack callBack) {
        SelvezoHttp.post("https://service.example/gsnw/index").upJson(getData()).cacheMode(CacheMode.NO_CACHE).execute(callBack);
    }

    private String getData() {
        // Produces a one-key body, e.g. {"channel":"abc"} when UmengInit.channel is abc.
        JSONObject jObj = new JSONObject();
        jObj.put("channel", UmengInit.channel);
        return jObj.toJSONString();
    }
}
