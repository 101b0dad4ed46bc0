// Stand-in for a device power helper library (not served by any registry): keeps the CPU awake
// with one partial wake lock. Needs the WAKE_LOCK permission.
package common.device.power.util;

import android.content.Context;
import android.os.PowerManager;

/** Call {@link #init(Context)} once (from the Application) before use. */
public final class PowerUtils {
    private static final String TAG = "pelvania:keepalive";

    private static Context context;
    private static PowerManager.WakeLock wakeLock;

    private PowerUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Acquires the partial wake lock once and holds it; later calls do nothing while it is held. */
    public static synchronized void acquire() {
        if (wakeLock != null && wakeLock.isHeld()) {
            return;
        }
        if (context == null) {
            throw new IllegalStateException("PowerUtils.init(Context) was not called");
        }
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (manager == null) {
            return;
        }
        wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }
}
