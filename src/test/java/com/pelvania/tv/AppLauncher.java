/*
 * Runs the real launcher activity under Robolectric against a local HTTP server fed from files
 * under stubs/stubserver/data. The server binds a free port, SelvezoHttp is pointed at it, the
 * activity is built, and the main looper is pumped until the main title shows text. Then the shown
 * fragment's tag and every visible text are printed and the decor view is drawn into a PNG. The
 * finally block resets the origin and stops the server whether or not a step throws.
 */
package com.pelvania.tv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvania.tv.module.function.MyFragmentManager;
import com.selvezo.network.SelvezoHttp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiStandInServer;

/**
 * The start command (see README), not part of the test run: the host's part only. Starts the API
 * server stand-in on loopback, launches the app's launcher activity, prints what the main screen
 * shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the port start returns is the one put into the
        // origin.
        ApiStandInServer server = new ApiStandInServer(new File("stubs/stubserver/data"), 0);
        SelvezoHttp.setOrigin("http://127.0.0.1:" + server.start());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView title = activity.findViewById(R.id.tv_title_main);
            // Waits up to 500 rounds of 20 ms, about 10 seconds, and stops as soon as the title
            // has text; idling the main looper runs the work posted to the main thread meanwhile,
            // which otherwise would not run in this test.
            for (int i = 0; i < 500 && title.getText().length() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getFragmentTag gives the tag of the fragment now shown, as NavigationTest also
            // checks.
            System.out.println("Fragment shown: " + MyFragmentManager.getFragmentTag(activity.getSupportFragmentManager()));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Sized to the decor view, whose size follows the screen set by the Config qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // NATIVE graphics mode makes this draw real pixels instead of an empty image.
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws
            // FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            // Runs even when a step above throws, so the server is stopped in every case.
            SelvezoHttp.setOrigin(null);
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children, so only text a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
