/*
 * Runs the app's single activity. On create it inflates the host layout, starts the keep-alive
 * music service and asks MyFragmentManager to show the main fragment. The back key also goes to
 * MyFragmentManager, and super is never called, so the default finish-on-back does not run here.
 */
package com.pelvania.tv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvania.tv.module.function.MyFragmentManager;
import com.pelvania.tv.module.service.MusicKeepAliveService;

/**
 * The launcher: every screen is a fragment in @id/frameLayout, switched by MyFragmentManager.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, MusicKeepAliveService.class));
        MyFragmentManager.show(getSupportFragmentManager(), "MAIN_FRAGMENT");
    }

    @Override
    public void onBackPressed() {
        MyFragmentManager.back(getSupportFragmentManager());
    }
}
