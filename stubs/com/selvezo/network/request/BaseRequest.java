// Stand-in for the Selvezo HTTP library (not served by any registry): settings shared by all
// requests, and the GET/POST call that hands the parsed body to a SimpleCallBack.
package com.selvezo.network.request;

import com.selvezo.network.SelvezoHttp;
import com.selvezo.network.cache.model.CacheMode;
import com.selvezo.network.callback.SimpleCallBack;
import com.selvezo.network.exception.ApiException;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    /** A builder for the resolved URL (see SelvezoHttp's origin setting) with the cache mode applied. */
    protected Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder().url(SelvezoHttp.resolveUrl(url));
        if (cacheMode == CacheMode.NO_CACHE) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder;
    }

    /** The request to send; a GET unless a subclass says otherwise. */
    protected Request buildRequest() {
        return newRequestBuilder().get().build();
    }

    /**
     * Sends buildRequest(). A 2xx body is parsed and given to onSuccess; anything else reaches
     * onError. Nothing is delivered once the returned call is cancelled. Returns null (after
     * onError) if the URL is invalid.
     */
    protected <T> Call enqueue(final SimpleCallBack<T> callBack) {
        final Call call;
        try {
            call = SelvezoHttp.getClient().newCall(buildRequest());
        } catch (IllegalArgumentException e) {
            SelvezoHttp.runOnMain(() -> callBack.onError(new ApiException(ApiException.UNKNOWN, e.getMessage(), e)));
            return null;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    ApiException error = new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e);
                    SelvezoHttp.runOnMain(() -> callBack.onError(error));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                ApiException error = null;
                T result = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        error = new ApiException(response.code(), "HTTP " + response.code() + " " + response.message());
                    } else {
                        result = callBack.parse(body == null ? "" : body.string());
                    }
                } catch (IOException e) {
                    error = new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e);
                } catch (ApiException e) {
                    error = e;
                }
                if (c.isCanceled()) {
                    return;
                }
                final ApiException finalError = error;
                final T finalResult = result;
                SelvezoHttp.runOnMain(() -> {
                    if (finalError != null) {
                        callBack.onError(finalError);
                    } else {
                        callBack.onSuccess(finalResult);
                    }
                });
            }
        });
        return call;
    }
}
