// Stand-in for the Selvezo HTTP library (not served by any registry): a POST request with a JSON body.
package com.selvezo.network.request;

import com.selvezo.network.callback.SimpleCallBack;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Sets the body, sent as application/json. Without it the body is empty. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** Sends the request; returns the call (null if the URL is invalid, which goes to onError). */
    public <T> Call execute(SimpleCallBack<T> callBack) {
        return enqueue(callBack);
    }

    @Override
    protected Request buildRequest() {
        RequestBody body = RequestBody.create(json == null ? "" : json, JSON);
        return newRequestBuilder().post(body).build();
    }
}
