/*
 * Runs a DownloadApk against a local MockWebServer and records every listener callback, both
 * progress floats and final statuses, in one ordered list. A successful download is expected to
 * write the served bytes to the update file, clear the forced-update flag and start an install
 * intent through the file provider. A 404 must report FAILURE and leave both the flag and the
 * started-activity queue untouched.
 */
package com.pelvania.tv.module.function;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selvezo.appupdate.SelvezoAppUpdate;
import com.selvezo.appupdate.listener.OnDownloadApkListener;
import com.selvezo.appupdate.listener.OnDownloadApkListener.DownloadStatus;
import com.selvezo.network.SelvezoHttp;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadApkTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The request for the service.example URL is expected to reach this local server with only
        // its path, as download() asserts through takeRequest.
        SelvezoHttp.setOrigin("http://127.0.0.1:" + server.getPort());
        // The flag is set before each test so that the success case can show it being cleared and
        // the failure case can show it staying set.
        VersionUpdate.isAppUpdateForced = true;
    }

    @After
    public void tearDown() throws Exception {
        // The origin is reset after each test so that later tests don't send requests to a closed
        // port.
        SelvezoHttp.setOrigin(null);
        server.shutdown();
    }

    private DownloadStatus download() throws Exception {
        new DownloadApk("http://service.example/app/update.apk").setDownloadApkListener(new OnDownloadApkListener() {
            public void onDownload(DownloadStatus s) { events.add(s); }
            public void onProgress(float p) { events.add(p); }
        }).start();
        // Polls up to 500 times at 10 ms, about five seconds, until the last event is a status.
        // Each round idles the main looper so that callbacks posted to the main thread get
        // delivered.
        for (int i = 0; i < 500 && !(last() instanceof DownloadStatus); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/app/update.apk", server.takeRequest().getPath());
        return (DownloadStatus) last();
    }

    private Object last() {
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    @Test
    public void downloadsReportsProgressAndOpensInstaller() throws Exception {
        byte[] apk = Files.readAllBytes(new File("stubs/stubserver/data/update.apk").toPath());
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        assertEquals(DownloadStatus.SUCCESS, download());
        // The event just before SUCCESS must be a progress of exactly 100, so the last progress
        // report reaches the full value.
        assertEquals(100f, events.get(events.size() - 2));
        File file = new File(SelvezoAppUpdate.DOWNLOAD_APK_PATH, "CCTV_APP_UPDATE.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertFalse(VersionUpdate.isAppUpdateForced);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content://com.pelvania.tv.fileprovider/apk/CCTV_APP_UPDATE.apk", intent.getData().toString());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void failedDownloadReportsFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(DownloadStatus.FAILURE, download());
        assertTrue(VersionUpdate.isAppUpdateForced);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
