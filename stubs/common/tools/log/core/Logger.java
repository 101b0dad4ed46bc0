// Stand-in for a logging library (not served by any registry): writes info lines to logcat.
package common.tools.log.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
