/*
 * Initialises the app-wide libraries once per process and keeps a static application context for
 * helpers that have no context of their own, such as SwitchVideoUtils.
 */
package com.pelvania.tv.app;

import android.app.Application;
import android.content.Context;

import com.selvezo.appupdate.SelvezoAppUpdate;
import com.selvezo.toast.SelvezoToast;
import com.selvezo.utils.app.SelvezoAppUtils;

import common.device.power.util.PowerUtils;
import common.ui.notification.NotificationHelper;

import org.litepal.LitePal;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getContext() returns null only before this onCreate has run.
        context = this;
        SelvezoAppUtils.init(this);
        SelvezoToast.init(this);
        LitePal.initialize(this);
        SelvezoAppUpdate.init(this);
        NotificationHelper.init(this);
        PowerUtils.init(this);
        UmengInit.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
