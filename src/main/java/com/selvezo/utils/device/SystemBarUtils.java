/*
 * Switches an activity between three system bar states by setting the decor view's system UI flags
 * and, from LOLLIPOP, the status bar colour: full screen landscape with every bar hidden,
 * immersive with only the navigation bar hidden, and portrait with content laid out below visible
 * bars. Each call replaces the whole flag set instead of adding to it, so the latest call alone
 * decides the state. The flag steps need KITKAT and the colour steps need LOLLIPOP, so on KITKAT
 * only the flags change.
 */
package com.selvezo.utils.device;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarUtils {
    /**
     * true时隐藏导航栏（保留状态栏标识），false时进入横屏全屏模式
     */
    public static void showOrHiddenStatusBar(Activity activity, boolean showOrHidden) {
        if (showOrHidden) {
            // Below KITKAT this branch changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 沉浸式布局并隐藏底部导航栏
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                // This replaces the whole flag set. Because FULLSCREEN is absent, the status bar
                // set hidden by setLandscapeModel shows again.
                activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        } else {
            // False gives exactly the state of a direct setLandscapeModel call, status bar colour
            // included.
            setLandscapeModel(activity);
        }
    }

    /**
     * Always returns false, whether or not the activity is null.
     */
    public static boolean setPortraitModel(Activity mActivity) {
        // Returns before touching the window, so a null activity changes nothing.
        if (mActivity == null) {
            return false;
        }
        View decorView = mActivity.getWindow().getDecorView();
        //竖屏之前为横屏 需要显示状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();

            // Opaque black so the status bar stands apart from the portrait content. This needs
            // LOLLIPOP.
            window.setStatusBarColor(Color.BLACK);
        }
        // Checked separately from the colour step, so on KITKAT the flags still change though the
        // colour cannot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Dropping the layout-fullscreen and hide flags lays content out below the system bars
            // again.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        return false;
    }

    /**
     * Enters full screen: a transparent status bar from LOLLIPOP and every bar hidden from KITKAT.
     * A null activity is ignored.
     */
    public static void setLandscapeModel(Activity pActivity) {
        if (pActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = pActivity.getWindow();

            // Transparent because content is drawn under the status bar when it reappears after a
            // swipe.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /*
             * SYSTEM_UI_FLAG_LAYOUT_STABLE:
             * 确保窗口不会因系统栏被隐藏或者显示而重新缩放布局
             */
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // Adding FULLSCREEN hides the status bar as well. With IMMERSIVE_STICKY, a swipe shows
            // the bars only briefly.
            pActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
