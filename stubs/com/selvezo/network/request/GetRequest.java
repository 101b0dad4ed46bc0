// Stand-in for the Selvezo HTTP library (not served by any registry): a GET request.
package com.selvezo.network.request;

import com.selvezo.network.callback.SimpleCallBack;

import okhttp3.Call;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    /** Sends the request; returns the call (null if the URL is invalid, which goes to onError). */
    public <T> Call execute(SimpleCallBack<T> callBack) {
        return enqueue(callBack);
    }
}
