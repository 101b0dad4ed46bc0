/*
 * Exercises three pieces of shared UI on a live MainActivity. The first test switches the tips
 * dialog between a title line and an end text with a button. The second checks the system-bar
 * helper's flag sets for hidden, shown, portrait and landscape modes. The third draws the rounded
 * image view into a real bitmap to check its corner clipping. Each test reads its result straight
 * off views, the window or pixels rather than through mocks.
 */
package com.pelvania.tv;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvania.tv.mvp.ui.dialog.MultiTipsDialog;
import com.pelvania.tv.mvp.ui.view.SelvezoRoundImageView;
import com.selvezo.utils.device.SystemBarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
    /**
     * JUnit creates a new instance of this class for each test method, so every test works on its
     * own freshly built activity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void multiTipsDialogShowsTitleOrEndTextWithButton() {
        // A one-slot array lets the lambda below count clicks, because a captured local must be
        // effectively final.
        int[] clicks = {0};
        MultiTipsDialog d = new MultiTipsDialog(activity, "wait", false, () -> clicks[0]++);
        d.show();
        TextView title = d.findViewById(R.id.tv_title_multi_tips_dialog);
        View end = d.findViewById(R.id.tv_title_btn_multi_tips_dialog), btn = d.findViewById(R.id.btn_multi_tips_dialog);
        assertEquals("wait", title.getText().toString());
        assertEquals(VISIBLE, title.getVisibility());
        assertEquals(GONE, end.getVisibility());
        assertEquals(GONE, btn.getVisibility());

        // Switching to the end state with true hides the title but keeps its earlier text, and
        // shows the end text and the button. Clicking the button runs the callback once and leaves
        // the dialog showing.
        d.refreshTipsUI("", true);
        assertEquals("wait", title.getText().toString());
        assertEquals(GONE, title.getVisibility());
        assertEquals(VISIBLE, end.getVisibility());
        assertTrue(btn.performClick());
        assertEquals(1, clicks[0]);
        assertTrue(d.isShowing());
    }

    @Test
    public void systemBarModesSetFlagsAndStatusBarColour() {
        View decor = activity.getWindow().getDecorView();
        // These five flags are common to every landscape-style state. Hiding the status bar adds
        // SYSTEM_UI_FLAG_FULLSCREEN on top, and showing it again removes only that flag.
        int immersive = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        SystemBarUtils.showOrHiddenStatusBar(activity, false);
        assertEquals(immersive | SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        SystemBarUtils.showOrHiddenStatusBar(activity, true);
        assertEquals(immersive, decor.getSystemUiVisibility());
        // Portrait mode replaces the whole flag set with sticky immersive plus stable layout and
        // paints the status bar black. It returns false here, and it also returns false for a null
        // activity without throwing.
        assertFalse(SystemBarUtils.setPortraitModel(activity));
        assertEquals(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        SystemBarUtils.setLandscapeModel(activity);
        assertEquals(immersive | SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
        assertFalse(SystemBarUtils.setPortraitModel(null));
        SystemBarUtils.setLandscapeModel(null);
    }

    /**
     * Builds a 100x100 view whose given corner attribute is 10 and fills it with solid red
     * stretched to its bounds. The centre pixel must stay red, so any transparency found later
     * comes from clipping and not from a missing image.
     */
    private Bitmap drawRound(int attr) {
        SelvezoRoundImageView v = new SelvezoRoundImageView(activity,
                Robolectric.buildAttributeSet().addAttribute(attr, "10").build());
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        v.setImageDrawable(new ColorDrawable(Color.RED));
        v.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        v.layout(0, 0, 100, 100);
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        assertEquals(Color.RED, b.getPixel(50, 50));
        return b;
    }

    /**
     * Native graphics mode makes the canvas really rasterise the clip path. The shared size clears
     * all four corners, while the bottom-left attribute alone clears only pixel (0,99) and leaves
     * the other corners red.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundImageViewClipsItsCorners() {
        Bitmap all = drawRound(R.attr.corner_size);
        for (int[] p : new int[][]{{0, 0}, {99, 0}, {0, 99}, {99, 99}}) {
            assertEquals(0, Color.alpha(all.getPixel(p[0], p[1])));
        }
        Bitmap one = drawRound(R.attr.bottomLeft_corner_size);
        assertEquals(0, Color.alpha(one.getPixel(0, 99)));
        assertEquals(Color.RED, one.getPixel(99, 99));
        assertEquals(Color.RED, one.getPixel(0, 0));
    }
}
