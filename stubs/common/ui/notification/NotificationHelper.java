// Stand-in for a notification helper library (not served by any registry): builds the ongoing
// notification a foreground service shows.
package common.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Call {@link #init(Context)} once (from the Application) before use. */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "keep_alive";

    private static Context context;

    private NotificationHelper() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static final class Builder {
        private Builder() {
        }

        /** An ongoing notification titled with the app's label; on O+ on a low-importance channel. */
        @SuppressWarnings("deprecation")
        public static Notification build() {
            Context c = context;
            if (c == null) {
                throw new IllegalStateException("NotificationHelper.init(Context) was not called");
            }
            CharSequence title = c.getApplicationInfo().loadLabel(c.getPackageManager());
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
                }
                builder = new Notification.Builder(c, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(c);
            }
            return builder.setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle(title)
                    .setOngoing(true)
                    .build();
        }
    }
}
