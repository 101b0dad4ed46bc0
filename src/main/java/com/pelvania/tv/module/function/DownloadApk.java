/*
 * Downloads an update APK from a given URL and reports the result through an optional listener.
 * The constructor only stores the URL and the fluent setter attaches the listener; nothing happens
 * until start() is called. On success the forced-update flag is cleared and the saved file is
 * handed to VersionUpdate.openApk.
 */
package com.pelvania.tv.module.function;

import com.selvezo.appupdate.SelvezoAppUpdate;
import com.selvezo.appupdate.listener.OnDownloadApkListener;
import com.selvezo.network.SelvezoHttp;
import com.selvezo.network.cache.model.CacheMode;
import com.selvezo.network.callback.DownloadProgressCallBack;
import com.selvezo.network.exception.ApiException;
import com.selvezo.utils.content.SelvezoLogUtils;

public class DownloadApk {
    private String apkUrl;
    private OnDownloadApkListener downloadApkListener;

    public DownloadApk(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public DownloadApk setDownloadApkListener(OnDownloadApkListener listener) {
        this.downloadApkListener = listener;
        return this;
    }

    public void start() {
        // Downloads already registered with SelvezoAppUpdate are cancelled first, and the new
        // request's disposable is registered below, so a later start() can cancel this one.
        SelvezoAppUpdate.cancelAllDownloads();
        SelvezoAppUpdate.addDownloadDisposable(SelvezoHttp.downLoad(apkUrl)
                .context(SelvezoAppUpdate.getContext())
                .cacheMode(CacheMode.NO_CACHE)
                .saveName("CCTV_APP_UPDATE.apk")
                .savePath(SelvezoAppUpdate.DOWNLOAD_APK_PATH)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The listener gets FAILURE only if it was set before start(); otherwise
                        // the error is only logged.
                        super.onError(e);
                        SelvezoLogUtils.i("下载失败！");
                        if (downloadApkListener != null) {
                            downloadApkListener.onDownload(OnDownloadApkListener.DownloadStatus.FAILURE);
                        }
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean isDone) {
                        // Example: 512 of 2048 bytes gives 0.25, which becomes 25, so the listener
                        // receives a percentage from 0 to 100.
                        float progress = (float) bytesRead / contentLength;
                        progress = progress * 100;
                        // An unknown length (0 or -1) gives no percentage, so none is reported.
                        if (downloadApkListener != null && contentLength > 0) {
                            downloadApkListener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onComplete(String path) {
                        try {
                            // Clearing this flag lets MyFragmentManager.back handle the back key
                            // again once the file is on disk.
                            VersionUpdate.isAppUpdateForced = false;
                            if (downloadApkListener != null) {
                                downloadApkListener.onDownload(OnDownloadApkListener.DownloadStatus.SUCCESS);
                            }
                            // The listener hears SUCCESS before the install is opened; any
                            // exception from either step is caught and logged, so it does not
                            // leave this callback.
                            VersionUpdate.openApk(SelvezoAppUpdate.getContext(), path);
                        } catch (Exception e) {
                            SelvezoLogUtils.e(e);
                        }
                    }
                }));
    }
}
