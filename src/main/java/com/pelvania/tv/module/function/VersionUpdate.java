/*
 * Holds the forced-update flag that the update screen reads, and starts installation of a
 * downloaded APK file.
 */
package com.pelvania.tv.module.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class VersionUpdate {
    /**
     * While true the update screen is a forced update and the back key does nothing.
     */
    public static boolean isAppUpdateForced = false;

    /**
     * Opens the system installer for the downloaded APK; from N on through this app's FileProvider.
     */
    public static void openApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because the context may not be an activity, and an activity started from a
        // non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is built as the package name plus .fileprovider and must match the
            // provider declared in the manifest. A path outside that provider's configured roots
            // makes getUriForFile throw.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Lets the installer read the content uri it is handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below N a plain file uri is still accepted. From N on, passing one in an intent
            // throws.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
