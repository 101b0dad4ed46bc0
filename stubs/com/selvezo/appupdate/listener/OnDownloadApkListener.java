// Stand-in for the Selvezo app update library (not served by any registry): listener of an APK download.
package com.selvezo.appupdate.listener;

public interface OnDownloadApkListener {
    enum DownloadStatus {
        SUCCESS,
        FAILURE
    }

    void onDownload(DownloadStatus status);

    /** percent: 0 to 100. */
    void onProgress(float percent);
}
