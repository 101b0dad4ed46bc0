/*
 * Drives MultiPerspectiveMenuView inside the VideoFragment of a landscape MainActivity. A
 * MockWebServer dispatcher serves match data and standings from JSON files, and tests switch it to
 * other bodies or error codes through the volatile fields. The menu's title tabs choose between a
 * camera-angle list and a match-data list. The data buttons place an overview, a race timeline or
 * a flipping standings board into the fragment's right-hand panel. Tests read rendered rows
 * through RecyclerView layout managers and poll with await(), because loads finish on other
 * threads and reach the views through the main looper.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.cctvplayer.entity.CCTVStreamEntity;
import com.pelvania.tv.MainActivity;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.litepal.CompareDataBean;
import com.pelvania.tv.module.function.MultiPerspectiveManager;
import com.pelvania.tv.module.function.MyFragmentManager;
import com.pelvania.tv.mvp.ui.dialog.MultiTipsDialog;
import com.pelvania.tv.mvp.ui.fragment.VideoFragment;
import com.pelvania.tv.mvp.ui.view.VerticalSeekBar;
import com.selvezo.network.SelvezoHttp;
import com.selvezo.toast.SelvezoToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class MultiPerspectiveMenuViewTest {
    /**
     * These are the only paths the dispatcher answers with a body; any other path gets a 404.
     */
    static final String MD = "/gsnw/matchdata/S2026001", ST = "/gsnw/standings";
    /**
     * A CopyOnWriteArrayList is used because the server thread appends paths while the test thread
     * reads them.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * The fields are volatile because tests change them between requests while the dispatcher
     * reads them on the server thread.
     */
    volatile String match = read("matchdata/S2026001.json"), standings = read("standings.json");
    volatile int code = 200;
    MockWebServer server = new MockWebServer();
    /**
     * Parsed from multiview.json for each test; tests may change it, for example by clearing a
     * button's URLs, before passing it to setData.
     */
    HighBitrateEntity hb = new Gson().fromJson(read("multiview.json"), HighBitrateEntity.class);
    /**
     * setUp adds one default stream to this list, and switching to another angle changes this same
     * list, as the camera test checks.
     */
    CCTVMainPlayEntity play = new CCTVMainPlayEntity();
    VideoFragment vf;
    MultiPerspectiveMenuView menu;
    RelativeLayout right;
    RecyclerView titles, video, data;

    long mdRequests() {
        return paths.stream().filter(MD::equals).count();
    }

    /**
     * Any read failure becomes an AssertionError, so the method can be used in field initialisers
     * without a throws clause.
     */
    static String read(String f) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/stubserver/data/" + f)), UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                paths.add(r.getPath());
                // Only the two known paths have a body. A body is served when code is 200;
                // otherwise unknown paths get 404 and known paths get the current code.
                String b = MD.equals(r.getPath()) ? match : ST.equals(r.getPath()) ? standings : null;
                return b == null || code != 200 ? new MockResponse().setResponseCode(b == null ? 404 : code)
                        : new MockResponse().setBody(b);
            }
        });
        server.start();
        SelvezoHttp.setOrigin("http://127.0.0.1:" + server.getPort());
        CCTVStreamEntity s = new CCTVStreamEntity();
        s.setPlayURL("http://127.0.0.1/main.m3u8");
        s.setDefault(true);
        play.getCodeRateList().add(s);
        // The video fragment must be shown before its views can be looked up, because the menu,
        // the right-hand panel and the three lists all live in its layout.
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentManager.show(act.getSupportFragmentManager(), "VIDEO_FRAGMENT");
        vf = (VideoFragment) act.getSupportFragmentManager().findFragmentByTag("VIDEO_FRAGMENT");
        menu = vf.getView().findViewById(R.id.multi_menu_video);
        right = vf.getView().findViewById(R.id.rl_right_data_video);
        titles = menu.findViewById(R.id.rv_multi_title);
        video = menu.findViewById(R.id.rv_multi_video);
        data = menu.findViewById(R.id.rv_multi_data);
    }

    @After
    public void tearDown() throws Exception {
        // release() stops the menu's background work, including the standings flip thread that the
        // last test checks, so that nothing outlives the test.
        menu.release();
        SelvezoHttp.setOrigin(null);
        server.shutdown();
    }

    /**
     * Polls up to 400 times. Each round advances the main looper by 20 ms and sleeps 20 ms of real
     * time, about eight seconds in all, so that both posted tasks and other threads can make
     * progress. The method fails if the condition never holds.
     */
    static void await(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 400 && !c.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(c.getAsBoolean());
    }

    static long logs(String start) {
        return ShadowLog.getLogsForTag("Selvezo").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /**
     * Returns null while a row isn't laid out yet, which is how await() tells that a list has
     * rendered that position.
     */
    static View row(RecyclerView rv, int pos) {
        return rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(pos);
    }

    static String txt(View v, int id) {
        TextView t = v == null ? null : v.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    static String txt(RecyclerView rv, int pos, int id) {
        return txt(row(rv, pos), id);
    }

    /**
     * Reads the private model field of the view's tag object by reflection, to see which image URL
     * the view was given.
     */
    static Object model(View v) throws Exception {
        Field f = v.getTag().getClass().getDeclaredField("model");
        f.setAccessible(true);
        return f.get(v.getTag());
    }

    /**
     * Opening waits for the third camera-angle row, so the list has rendered all three angles.
     */
    void open() throws InterruptedException {
        menu.setData(hb, play, vf, right);
        await(() -> row(video, 2) != null);
    }

    void click(RecyclerView rv, int pos, int id) throws InterruptedException {
        await(() -> row(rv, pos) != null);
        row(rv, pos).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Switches to the data tab and clicks the pos-th data button: 0 is the overview, 1 the race
     * timeline and 2 the standings, as the tests below show.
     */
    void openData(int pos) throws InterruptedException {
        click(titles, 1, R.id.rl_item_multi_title);
        click(data, pos, R.id.rl_item_multi_match_data);
    }

    /**
     * Waits until both the team name and the seventh stat row are shown, then checks the score
     * line, the seven stat rows and the two flag URLs. minute is the match time expected on
     * screen.
     */
    void assertOverview(MatchDataView md, String minute) throws Exception {
        RecyclerView stats = md.findViewById(R.id.rv_view_match_data);
        await(() -> "巴西".equals(txt(md, R.id.tv_country_left_view_match_data)) && row(stats, 6) != null);
        assertEquals("德国 2:1 " + minute, txt(md, R.id.tv_country_right_view_match_data) + " "
                + txt(md, R.id.tv_score_left_view_match_data) + ":" + txt(md, R.id.tv_score_right_view_match_data)
                + " " + txt(md, R.id.tv_time_view_match_data));
        assertEquals(7, stats.getAdapter().getItemCount());
        assertEquals("射门 12 8", txt(stats, 0, R.id.tv_brief_item_match_data) + " "
                + txt(stats, 0, R.id.tv_left_data_item_match_data) + " " + txt(stats, 0, R.id.tv_right_data_item_match_data));
        assertEquals("控球率 56% 44%", txt(stats, 2, R.id.tv_brief_item_match_data) + " "
                + txt(stats, 2, R.id.tv_left_data_item_match_data) + " " + txt(stats, 2, R.id.tv_right_data_item_match_data));
        assertEquals("https://service.example/gsnw/flags/BRA.png", model(md.findViewById(R.id.criv_left_country)));
        assertEquals("https://service.example/gsnw/flags/GER.png", model(md.findViewById(R.id.criv_right_country)));
    }

    /**
     * A selected title is drawn with a shader on its paint, so a non-null shader marks the active
     * tab.
     */
    boolean gradient(int pos) {
        return ((TextView) row(titles, pos).findViewById(R.id.tv_item_multi_title)).getPaint().getShader() != null;
    }

    @Test
    public void setDataSelectsFirstTabOpensOverviewAndGameDataShowsButtons() throws Exception {
        // Minute 7 is expected to show as 07, so single-digit minutes are zero-padded.
        match = match.replace("\"MatchMinute\": 67", "\"MatchMinute\": 7");
        open();
        assertTrue(gradient(0));
        assertFalse(gradient(1));
        assertEquals(VISIBLE, video.getVisibility());
        assertEquals(GONE, data.getVisibility());
        assertEquals("战术视角", txt(video, 2, R.id.tv_title_item_multi_video));
        assertOverview((MatchDataView) right.getChildAt(0), "07");
        // Opening the overview must cost exactly one match-data request.
        assertEquals(1, mdRequests());

        // A refresh builds its rows on a worker thread; the list shown keeps its rows until the
        // main thread hands the new ones over.
        RecyclerView stats = ((MatchDataView) right.getChildAt(0)).findViewById(R.id.rv_view_match_data);
        match = match.replace("\"ValueDecimal\": 12,", "\"ValueDecimal\": 15,");
        long fetched = logs("multiMatchDataEntity = "), built = logs("UIMultiMatchProgressEntityList = ");
        menu.refreshLiveData();
        await(() -> logs("multiMatchDataEntity = ") > fetched);
        // This wait uses real time only and never idles the looper, so the main-thread handover
        // cannot run before the old value is checked.
        for (int i = 0; i < 200 && logs("UIMultiMatchProgressEntityList = ") == built; i++) Thread.sleep(20);
        Field shown = stats.getAdapter().getClass().getDeclaredField("data");
        shown.setAccessible(true);
        assertEquals(12, ((List<CompareDataBean>) shown.get(stats.getAdapter())).get(0).getHomeTeamValue());
        await(() -> "15".equals(txt(stats, 0, R.id.tv_left_data_item_match_data)));

        click(titles, 1, R.id.rl_item_multi_title);
        await(() -> "积分榜".equals(txt(data, 2, R.id.tv_state_item_multi_match_data)));
        assertEquals("概况", txt(data, 0, R.id.tv_state_item_multi_match_data));
        assertEquals(VISIBLE, data.getVisibility());
        assertEquals(GONE, video.getVisibility());
        assertTrue(gradient(1));
        assertFalse(gradient(0));

        // Standings and Race map to URLs from the data, with Race keeping its ${matchid}
        // placeholder; an unknown name or an empty name gives an empty string.
        assertEquals("https://service.example/gsnw/standings", menu.getMatchDataUrl("Standings"));
        assertEquals("https://service.example/gsnw/matchdata/${matchid}", menu.getMatchDataUrl("Race"));
        assertEquals("", menu.getMatchDataUrl("Lineup"));
        assertEquals("", menu.getMatchDataUrl(""));
    }

    @Test
    public void overviewShowsSavedCopyWhenRequestFailsOrUrlIsEmpty() throws Exception {
        open();
        MatchDataView first = (MatchDataView) right.getChildAt(0);
        assertOverview(first, "67");
        // Three ways to break the live load: an answer without success, a server error, and no URL
        // at all. Each must still show the overview saved from the first load.
        Runnable[] breaks = {() -> match = "{\"succeed\":0}", () -> code = 500,
                () -> hb.getData().getTabs().get(1).getButtons().get(0).getUrls().clear()};
        for (Runnable b : breaks) {
            b.run();
            long n = mdRequests();
            menu.release();
            // Each release and setData pair builds a new MatchDataView. A request is made only
            // when the button has a URL, which is why the third break expects n instead of n + 1.
            menu.setData(hb, play, vf, right);
            MatchDataView md = (MatchDataView) right.getChildAt(0);
            assertNotSame(first, md);
            assertOverview(md, "67");
            assertEquals(b == breaks[2] ? n : n + 1, mdRequests());
        }
        // A different match id has nothing saved, so without a URL the overview stays empty. The
        // fixed wait of about 0.6 s gives any wrong data time to appear.
        hb = new Gson().fromJson(read("multiview.json").replace("S2026001", "S2026999"), HighBitrateEntity.class);
        hb.getData().getTabs().get(1).getButtons().get(0).getUrls().clear();
        menu.release();
        menu.setData(hb, play, vf, right);
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("", txt(right.getChildAt(0), R.id.tv_country_left_view_match_data));
    }

    String state(int pos) {
        return txt(video, pos, R.id.tv_state_item_multi_video);
    }

    static String toast() {
        return txt(SelvezoToast.toast().getView(), R.id.selvezo_toast_message);
    }

    @Test
    public void cameraAnglesShowStatusAndSwitchOnlyLiveOnes() throws Exception {
        List<HighBitrateEntity.DataBean.MultiViewListBean> list = hb.getData().getMultiViewList();
        // Angle statuses are computed from the given clock value. At this time the three angles
        // show playing, a start time and ended.
        MultiPerspectiveManager.setMultiVideoListStatus(list, 1800000000000L);
        open();
        assertEquals(Arrays.asList("播放中", "08:00", "已结束"), Arrays.asList(state(0), state(1), state(2)));
        // Clicking an angle that has not started or has ended only shows a toast. The player gets
        // no entity, and the stream list keeps its single entry.
        click(video, 1, R.id.rl_item_multi_video);
        assertEquals("该视角直播尚未开始，请稍后再来", toast());
        click(video, 2, R.id.rl_item_multi_video);
        assertEquals("该视角直播已结束", toast());
        assertNull(vf.getVideoPlayer().getPlayEntity());
        assertEquals(1, play.getCodeRateList().size());

        // At the later time angle 2 is live. Clicking it marks it playing and the first angle
        // ended, and its two streams follow the original stream, which is no longer the default,
        // with the last stream as the new default.
        MultiPerspectiveManager.setMultiVideoListStatus(list, 4102448400000L);
        menu.refreshVideoList(list);
        await(() -> "直播中".equals(state(1)));
        click(video, 1, R.id.rl_item_multi_video);
        await(() -> "播放中".equals(state(1)) && "已结束".equals(state(0)));
        List<CCTVStreamEntity> rates = play.getCodeRateList();
        assertEquals(3, rates.size());
        assertEquals("http://127.0.0.1/main.m3u8", rates.get(0).getPlayURL());
        assertFalse(rates.get(0).isDefault());
        assertEquals("https://service.example/gsnw/live/angle2_sd.m3u8", rates.get(1).getPlayURL());
        assertTrue(rates.get(2).isDefault());
        // The data's start and end times change to the selected angle's, and the player entity
        // records the angle id, that it is not the main angle, and its position.
        assertEquals(4102444800000L, hb.getData().getStarttime());
        assertEquals(4102452000000L, hb.getData().getEndtime());
        assertEquals("A2", play.getMultiVideoID());
        assertFalse(play.isMainMultiVideo());
        assertEquals(1, play.getPlayMultiVideoPosition());
        assertSame(play, vf.getVideoPlayer().getPlayEntity());
        VideoView vv = (VideoView) vf.getVideoPlayer().getChildAt(0);
        assertEquals("https://service.example/gsnw/live/angle2_hd.m3u8", shadowOf(vv).getVideoPath());
        // Selecting the angle also shows its logo in the fragment and loads the logo URL from the
        // data.
        ImageView logo = vf.getView().findViewById(R.id.iv_logo_video);
        assertEquals(VISIBLE, logo.getVisibility());
        assertEquals("https://service.example/gsnw/flags/LOGO.png", model(logo));

        // With the list reversed, position 2 is the first angle. A null stream list must not stop
        // switchToVideo, which also shows the tips dialog with the given title.
        List<HighBitrateEntity.DataBean.MultiViewListBean> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        menu.refreshVideoList(reversed);
        play.setCodeRateList(null);
        menu.switchToVideo(2, R.string.multi_tips_end_title);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MultiTipsDialog && d.isShowing());
        assertEquals("本场直播已结束", txt(d.getWindow().getDecorView(), R.id.tv_title_multi_tips_dialog));
        assertEquals("A1", play.getMultiVideoID());
        assertTrue(play.isMainMultiVideo());
        assertEquals(1767225600000L, hb.getData().getStarttime());
        assertEquals("https://service.example/gsnw/live/angle1_hd.m3u8", shadowOf(vv).getVideoPath());
        // Only two streams remain, so the list is rebuilt from the null value rather than appended
        // to the earlier three.
        assertEquals(2, play.getCodeRateList().size());
        await(() -> "播放中".equals(state(2)) && "直播中".equals(state(1)));
    }

    /**
     * Builds one entry per row: the minute, a space, the left-side event icons, a bar, the
     * right-side icons, and a semicolon. Icon names come from the drawable resource each ImageView
     * was created from, without the match_progress_ prefix.
     */
    String timeline(RecyclerView tl) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; row(tl, i) != null; i++) {
            sb.append(txt(tl, i, R.id.mptv_time_item_match_progress));
            for (int side : new int[]{R.id.rv_left_item_match_progress, R.id.rv_right_item_match_progress}) {
                RecyclerView ev = row(tl, i).findViewById(side);
                sb.append(side == R.id.rv_left_item_match_progress ? " " : "|");
                for (int j = 0; ev.getVisibility() == VISIBLE && j < ev.getChildCount(); j++) {
                    ImageView iv = ev.getChildAt(j).findViewById(R.id.iv_item_match_progress_event);
                    sb.append(tl.getResources().getResourceEntryName(shadowOf(iv.getDrawable()).getCreatedFromResId())
                            .replace("match_progress_", ""));
                }
            }
            sb.append(";");
        }
        return sb.toString();
    }

    @Test
    public void raceShowsTimelineByMinuteAndSeekBarMaxRoundedUp() throws Exception {
        // At minute 101 the seek bar's progress is 101 and its max is 110, the next multiple of
        // ten above the minute.
        match = match.replace("\"MatchMinute\": 67", "\"MatchMinute\": 101");
        open();
        openData(1);
        MatchDataView md = (MatchDataView) right.getChildAt(0);
        RecyclerView tl = md.findViewById(R.id.rv_match_progress);
        // Four event minutes in order, each with its events on the side of the team they belong
        // to.
        String want = "23' goal|yellow_card;51' |goal;60' red_card|;64' goal|;";
        await(() -> want.equals(timeline(tl)));
        assertEquals(4, tl.getAdapter().getItemCount());
        assertEquals(GONE, md.findViewById(R.id.rv_view_match_data).getVisibility());
        VerticalSeekBar sb = md.findViewById(R.id.vsb_match_progress);
        assertEquals(110, sb.getMax());
        assertEquals(101, sb.getProgress());
    }

    /**
     * The standings flip runs on a thread named OverturnView, so the presence of that thread shows
     * whether the timer is still running.
     */
    static boolean overturnTimerAlive() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "OverturnView".equals(t.getName()));
    }

    @Test
    public void standingsFlipEvery5sRefreshReloadsFallBackToSavedAndReleaseStops() throws Exception {
        open();
        openData(2);
        ScoreboardView sv = (ScoreboardView) right.getChildAt(0);
        RecyclerView rows = sv.findViewById(R.id.rv_scoreboard);
        // Two rows hold four groups, each row showing one group on its front and one on its back:
        // A and B in the first row, C and D in the second.
        await(() -> "D组".equals(txt(rows, 1, R.id.tv_group_name_overturn_back)));
        long t0 = System.currentTimeMillis();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("A组 B组 C组", txt(rows, 0, R.id.tv_group_name_overturn_front) + " "
                + txt(rows, 0, R.id.tv_group_name_overturn_back) + " " + txt(rows, 1, R.id.tv_group_name_overturn_front));
        RecyclerView teams = row(rows, 0).findViewById(R.id.rv_overturn_front);
        await(() -> row(teams, 3) != null);
        assertEquals("巴西 9", txt(teams, 0, R.id.tv_country_name_item_overturn) + " " + txt(teams, 0, R.id.tv_score_item_overturn));

        View front = row(rows, 0).findViewById(R.id.rl_overturn_front), back = row(rows, 0).findViewById(R.id.rl_overturn_back);
        // One full flip: the front fades out and the back shows unrotated, then the reverse. More
        // than four seconds passing is consistent with a five-second interval.
        await(() -> front.getAlpha() == 0 && back.getAlpha() == 1 && back.getRotationY() == 0);
        await(() -> front.getAlpha() == 1 && back.getAlpha() == 0 && front.getRotationY() == 0);
        assertTrue(System.currentTimeMillis() - t0 > 4000);

        // A refresh must request both match data and standings, show the new group name on screen,
        // and save it as the local scoreboard copy.
        standings = standings.replace("A组", "E组");
        int n = paths.size();
        menu.refreshLiveData();
        await(() -> "E组".equals(txt(rows, 0, R.id.tv_group_name_overturn_front)));
        await(() -> paths.subList(n, paths.size()).containsAll(Arrays.asList(MD, ST)));

        await(() -> {
            MultiScoreboardEntity e = MultiPerspectiveManager.getLocalScoreboardData();
            return e != null && "E组".equals(e.getStandings().get(0).getGroups().get(0).getName());
        });
        // With errors from now on, reopening standings must build a new view that shows the saved
        // copy, including the E group change.
        code = 500;
        openData(0);
        click(data, 2, R.id.rl_item_multi_match_data);
        ScoreboardView saved = (ScoreboardView) right.getChildAt(0);
        assertNotSame(sv, saved);
        RecyclerView rows2 = saved.findViewById(R.id.rv_scoreboard);
        await(() -> "E组".equals(txt(rows2, 0, R.id.tv_group_name_overturn_front)) && "D组".equals(txt(rows2, 1, R.id.tv_group_name_overturn_back)));
        assertTrue(overturnTimerAlive());
        // Counts the standings errors logged so far. A refresh against the failing server must log
        // one more, and release must end the flip thread even while that refresh is still pending.
        long answered = logs("MultiScoreBoardEntity error");
        menu.refreshLiveData();
        menu.release();
        await(() -> !overturnTimerAlive() && logs("MultiScoreBoardEntity error") > answered);
    }
}
