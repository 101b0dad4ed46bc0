/*
 * Keeps one Toast that SystemToast and NormalToast builders share through the public toast field,
 * creating, replacing and showing it there. init must run first: the resource-id factories and the
 * builders read the stored Application. init also registers lifecycle callbacks, so stopping or
 * destroying an activity cancels the shared toast. The makeSystem and makeNormal factories wrap a
 * string, or a string resource looked up through that Application, in a builder.
 */
package com.selvezo.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.selvezo.toast.style.NormalToast;
import com.selvezo.toast.style.SystemToast;

public class SelvezoToast {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SelvezoToast singleton = null;
    /**
     * Null until init runs.
     */
    private static Application context;

    public static SelvezoToast getInstance() {
        if (singleton == null) {
            synchronized (SelvezoToast.class) {
                // Checked again under the lock so that two threads that both saw null still create
                // only one instance.
                if (singleton == null) {
                    singleton = new SelvezoToast();
                }
            }
        }
        return singleton;
    }

    public static void init(Application app) {
        context = app;
        // Each call registers another callback, so calling init twice cancels twice per event.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleImpl());
    }

    public static Context getContext() {
        testInitialize();
        return context;
    }

    public static SystemToast makeSystem(String msg) {
        return new SystemToast(msg);
    }

    public static SystemToast makeSystem(int resId) {
        return makeSystem(context.getResources().getString(resId));
    }

    public static NormalToast makeNormal(String msg) {
        return new NormalToast(msg);
    }

    public static NormalToast makeNormal(int resId) {
        return makeNormal(context.getResources().getString(resId));
    }

    /**
     * The field stays set after cancel, and the next createToast reuses it or replaces it.
     */
    public static void cancel() {
        if (getInstance().toast != null) {
            getInstance().toast.cancel();
        }
    }

    /**
     * Null until the first show; each builder's createToast puts its toast here.
     */
    public Toast toast;

    static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            SelvezoToast.cancel();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            SelvezoToast.cancel();
        }
    }

    public static Toast toast() {
        return getInstance().toast;
    }

    private static void testInitialize() {
    }
}
