// Stand-in for the Selvezo HTTP library (not served by any registry): downloads a URL into a file,
// reporting progress.
package com.selvezo.network.request;

import android.content.Context;

import com.selvezo.network.SelvezoHttp;
import com.selvezo.network.callback.DownloadProgressCallBack;
import com.selvezo.network.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    /** Minimum time between two progress reports. */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private Context context;
    private String saveName;
    private String savePath;

    public DownloadRequest(String url) {
        super(url);
    }

    /** The context the download runs for. */
    public DownloadRequest context(Context context) {
        this.context = context;
        return this;
    }

    /** File name. */
    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /** Folder to save into; created if missing. */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /**
     * Starts the download on OkHttp's threads. The body is written to savePath/saveName while
     * update() reports progress; onComplete(full path) follows. On failure the partial file is
     * deleted and onError is called. Cancelling the returned call stops the download silently.
     * Returns null (after onError) if the URL is invalid.
     */
    public Call execute(final DownloadProgressCallBack<?> callBack) {
        final Call call;
        final File file;
        try {
            file = targetFile();
            call = SelvezoHttp.getClient().newCall(buildRequest());
        } catch (IllegalArgumentException e) {
            SelvezoHttp.runOnMain(() -> callBack.onError(new ApiException(ApiException.UNKNOWN, e.getMessage(), e)));
            return null;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    fail(callBack, new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(callBack, new ApiException(response.code(), "HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    long total = save(body, file, callBack);
                    SelvezoHttp.runOnMain(() -> {
                        callBack.update(total, total, true);
                        callBack.onComplete(file.getAbsolutePath());
                    });
                } catch (IOException e) {
                    file.delete();
                    if (!c.isCanceled()) {
                        fail(callBack, new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e));
                    }
                }
            }
        });
        return call;
    }

    /** Writes the body into the file; returns the number of bytes written. */
    private static long save(ResponseBody body, File file, DownloadProgressCallBack<?> callBack) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        long contentLength = body.contentLength();
        long read = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    final long soFar = read;
                    SelvezoHttp.runOnMain(() -> callBack.update(soFar, contentLength, false));
                }
            }
        }
        return read;
    }

    private static void fail(DownloadProgressCallBack<?> callBack, ApiException e) {
        SelvezoHttp.runOnMain(() -> callBack.onError(e));
    }

    private File targetFile() {
        return new File(savePath, saveName);
    }
}
