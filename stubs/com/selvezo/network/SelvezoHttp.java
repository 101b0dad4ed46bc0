// Stand-in for the Selvezo HTTP library (not served by any registry): GET, JSON POST and file
// download over OkHttp, with results delivered on the Android main thread.
package com.selvezo.network;

import android.os.Handler;
import android.os.Looper;

import com.selvezo.network.request.DownloadRequest;
import com.selvezo.network.request.GetRequest;
import com.selvezo.network.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry point for requests.
 * <p>
 * Origin setting (for runs and tests): when an origin such as "http://127.0.0.1:8080" is set with
 * {@link #setOrigin(String)}, or, if none is set in code, given by the system property
 * {@value #ORIGIN_PROPERTY}, the scheme, host and port of every request URL are replaced by those
 * of the origin; path and query are kept (the origin's own path is ignored). When neither is set,
 * URLs are used as they are.
 */
public final class SelvezoHttp {
    public static final String ORIGIN_PROPERTY = "selvezo.http.origin";

    private static volatile String origin;
    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;

    private SelvezoHttp() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Sets the origin every request is sent to; null or empty clears it. */
    public static void setOrigin(String newOrigin) {
        origin = newOrigin;
    }

    /** The origin set in code, else the system property, else null. */
    public static String getOrigin() {
        String o = origin;
        if (o == null || o.isEmpty()) {
            o = System.getProperty(ORIGIN_PROPERTY);
        }
        return (o == null || o.trim().isEmpty()) ? null : o.trim();
    }

    /**
     * Returns the URL a request is really sent to.
     *
     * @throws IllegalArgumentException if the URL or the origin is not a valid http(s) URL
     */
    public static HttpUrl resolveUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("invalid URL: " + url);
        }
        String o = getOrigin();
        if (o == null) {
            return parsed;
        }
        HttpUrl target = HttpUrl.parse(o);
        if (target == null) {
            throw new IllegalArgumentException("invalid origin: " + o);
        }
        return parsed.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    public static OkHttpClient getClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (SelvezoHttp.class) {
                c = client;
                if (c == null) {
                    c = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                    client = c;
                }
            }
        }
        return c;
    }

    /** Runs the task on the Android main thread (inline when there is no main looper). */
    public static void runOnMain(Runnable task) {
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            task.run();
            return;
        }
        Handler h = mainHandler;
        if (h == null) {
            h = new Handler(looper);
            mainHandler = h;
        }
        h.post(task);
    }
}
