// Stand-in for the Selvezo HTTP library (not served by any registry): callback of file downloads.
package com.selvezo.network.callback;

import android.util.Log;

import com.selvezo.network.exception.ApiException;

/** All methods run on the main thread; update(..., true) comes right before onComplete. */
public abstract class DownloadProgressCallBack<T> {
    /** contentLength is -1 while the size is unknown; on the last call it is the bytes received. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** path: the full path of the saved file. */
    public abstract void onComplete(String path);

    public void onError(ApiException e) {
        Log.w("DownloadProgressCallBack", "download failed: " + e);
    }
}
