/*
 * Starts MainActivity against a local MockWebServer and checks the single request the main screen
 * sends at launch: a POST to /gsnw/index with the channel as JSON. It also checks that the title
 * and notice shown come from the answer read from index.json, and that a 500 leaves both texts
 * empty.
 */
package com.pelvania.tv.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pelvania.tv.MainActivity;
import com.pelvania.tv.R;
import com.selvezo.network.SelvezoHttp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's job: MainFragment asks MainPresenterImpl, which posts the channel through
 * MainModelImpl, and shows the DataBean of the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDataTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The origin is the server's root URL, so the recorded path shows exactly what the app
        // appends to it.
        SelvezoHttp.setOrigin(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        SelvezoHttp.setOrigin(null);
        server.shutdown();
    }

    /**
     * Waits up to two seconds for the expected request count. It then always spends about half a
     * second more idling the main looper, so that a response delivered to the main thread can
     * reach the views. A fixed wait is needed because the failure case produces no event to wait
     * for.
     */
    private TextView[] startAndWait(int requests) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && server.getRequestCount() < requests; i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new TextView[]{activity.findViewById(R.id.tv_title_main), activity.findViewById(R.id.tv_notice_main)};
    }

    @Test
    public void postsChannelAndShowsAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(
                Paths.get("stubs/stubserver/data/index.json")), StandardCharsets.UTF_8)));
        TextView[] texts = startAndWait(1);

        // takeRequest with a timeout returns null instead of blocking when no request came, so a
        // missing request fails on the next line.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/gsnw/index", request.getPath());
        assertEquals("{\"channel\":\"official\"}", request.getBody().readUtf8());
        assertEquals("赛事直播", texts[0].getText().toString());
        assertEquals("多视角直播进行中：巴西 vs 德国", texts[1].getText().toString());
    }

    @Test
    public void failedRequestLeavesScreenAsItWas() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        TextView[] texts = startAndWait(1);

        // Exactly one request reaches the server, so the failed call is not retried within the
        // wait.
        assertEquals(1, server.getRequestCount());
        assertEquals("", texts[0].getText().toString());
        assertEquals("", texts[1].getText().toString());
    }
}
