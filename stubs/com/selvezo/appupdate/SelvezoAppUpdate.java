// Stand-in for the Selvezo app update library (not served by any registry): holds the download
// folder and context for APK updates and tracks running downloads so they can be cancelled.
package com.selvezo.appupdate;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** Call {@link #init(Context)} once (from the Application) before use. */
public final class SelvezoAppUpdate {
    /** Folder APKs are downloaded into, ending with a separator; set by init: filesDir + "/apk/". */
    public static String DOWNLOAD_APK_PATH;

    private static Context context;
    private static final List<Call> downloads = new ArrayList<>();

    private SelvezoAppUpdate() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        DOWNLOAD_APK_PATH = new File(context.getFilesDir(), "apk").getPath() + File.separator;
    }

    public static Context getContext() {
        return context;
    }

    /** Remembers a running download (as returned by DownloadRequest.execute); null is ignored. */
    public static synchronized void addDownloadDisposable(Call call) {
        if (call != null) {
            downloads.add(call);
        }
    }

    /** Cancels every remembered download and forgets them. */
    public static synchronized void cancelAllDownloads() {
        for (Call call : downloads) {
            call.cancel();
        }
        downloads.clear();
    }
}
