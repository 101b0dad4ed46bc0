/*
 * Custom RelativeLayout that shows one match: both teams' names, flags and scores, the match
 * minute, and either a list of seven paired team statistics or a per-minute timeline of goals and
 * cards beside a vertical seek bar. initData fills a URL template with the schedule ID and fetches
 * it. A successful response is converted on a worker thread into a UI entity, written to the
 * LitePal database and shown; a failed or unsuccessful response, or an empty URL, falls back to
 * the entity stored for that schedule ID. Both paths replace the shared lists and
 * myMatchDataEntity off the main thread, then post REFRESH_UI, whose handler pushes them into the
 * views and hides the loading overlay. setMatchProgress picks which of the two displays is used,
 * and the flag is read only when that message is handled.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.MultiMatchDataEntity;
import com.pelvania.tv.litepal.CompareDataBean;
import com.pelvania.tv.litepal.MatchProgressString;
import com.pelvania.tv.litepal.TempMatchProgressBean;
import com.pelvania.tv.litepal.UIEventData;
import com.pelvania.tv.litepal.UIMultiMatchDataEntity;
import com.pelvania.tv.litepal.UIMultiMatchProgressEntity;
import com.pelvania.tv.module.function.MultiPerspectiveManager;
import com.pelvania.tv.mvp.ui.adapter.MatchDataAdapter;
import com.pelvania.tv.mvp.ui.adapter.MatchProgressAdapter;
import com.pelvania.tv.mvp.ui.view.SelvezoRoundImageView;
import com.pelvania.tv.mvp.ui.view.VerticalSeekBar;
import com.pelvania.tv.utils.MultiDataUtils;
import com.selvezo.network.SelvezoHttp;
import com.selvezo.network.cache.model.CacheMode;
import com.selvezo.network.callback.SimpleCallBack;
import com.selvezo.network.exception.ApiException;
import com.selvezo.utils.content.SelvezoJsonUtils;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class MatchDataView extends RelativeLayout {
    private Context mContext;
    private MatchDataAdapter matchDataAdapter;
    private RecyclerView recyclerView;
    private String myUrl;
    private TextView tv_country_right;
    private TextView tv_country_left;
    private TextView tv_score_left;
    private TextView tv_score_right;
    private SelvezoRoundImageView criv_left_country;
    private SelvezoRoundImageView criv_right_country;
    private TextView tv_time_view_match_data;
    private FrameLayout loading;
    /**
     * false shows the statistics list and true shows the timeline. It is read in initRecyclerView
     * each time REFRESH_UI is handled, so a change takes effect on the next refresh.
     */
    private boolean isMatchProgress = false;
    private RelativeLayout rl_match_progress_ui;
    private VerticalSeekBar vsb_match_progress;
    private RecyclerView rv_match_progress;
    private MatchProgressAdapter matchProgressAdapter;
    /**
     * volatile makes each newly assigned list reference visible to the main thread that hands it
     * to the adapters. Both lists start empty, and a load whose data lacks the matching section
     * keeps whatever list an earlier load set.
     */
    private volatile List<UIMultiMatchProgressEntity> uiMultiMatchProgressEntityList = new ArrayList<>();
    private volatile List<CompareDataBean> compareDataBeanList = new ArrayList<>();
    /**
     * Last loaded entity, assigned by either worker thread before REFRESH_UI is sent; the handler
     * and initRecyclerView read it and assume it is non-null by then.
     */
    private UIMultiMatchDataEntity myMatchDataEntity;
    /**
     * Schedule ID from the latest initData call with a non-empty ID; worker threads read it when
     * they run, both to query the database and to tag every row they save.
     */
    private String scheduleId;
    /**
     * Message code the worker threads send to the handler to request a view refresh.
     */
    private static int REFRESH_UI = 200;
    /**
     * This handler is bound to the main looper, so the background threads in getLocalData and
     * getUIData touch views only through REFRESH_UI. Both threads build new lists, never changing
     * one that an adapter holds, and set them and myMatchDataEntity before they send the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_UI) {
                initRecyclerView();
                tv_score_left.setText(myMatchDataEntity.getHomeTeamGoal());
                tv_score_right.setText(myMatchDataEntity.getAwayTeamGoal());
                tv_country_left.setText(myMatchDataEntity.getHomeTeamCountryName());
                tv_country_right.setText(myMatchDataEntity.getAwayTeamCountryName());
                // Pads single-digit minutes with a leading zero, e.g. 7 shows as "07" and 45 as
                // "45".
                tv_time_view_match_data.setText(myMatchDataEntity.getMatchMinute() < 10 ?
                        "0" + myMatchDataEntity.getMatchMinute() : String.valueOf(myMatchDataEntity.getMatchMinute()));
                // Flag images are looked up from the country codes through MultiDataUtils and
                // loaded by Glide.
                Glide.with(getContext())
                        .load(MultiDataUtils.getCountryFlag(myMatchDataEntity.getHomeTeamCountryCode()))
                        .into(criv_left_country);
                Glide.with(getContext())
                        .load(MultiDataUtils.getCountryFlag(myMatchDataEntity.getAwayTeamCountryCode()))
                        .into(criv_right_country);
                // The overlay is hidden only here, so it stays visible if no load ever sends
                // REFRESH_UI.
                loading.setVisibility(GONE);
            }
        }
    };


    public MatchDataView(Context context) {
        this(context, null);
    }

    public MatchDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so inflation and view binding run for views created in code and
     * from XML alike.
     */
    public MatchDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view itself and binds the children. It then calls
     * Connector.getDatabase so LitePal opens or creates its database before any worker thread
     * queries it.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_match_data, this);
        initView();
        setListener();
        Connector.getDatabase();
    }

    /**
     * Looks up the children of the inflated layout; the minute and the two scores get fonts loaded
     * from resources.
     */
    private void initView() {
        tv_country_right = findViewById(R.id.tv_country_right_view_match_data);
        tv_country_left = findViewById(R.id.tv_country_left_view_match_data);
        criv_right_country = findViewById(R.id.criv_right_country);
        criv_left_country = findViewById(R.id.criv_left_country);
        tv_time_view_match_data = findViewById(R.id.tv_time_view_match_data);
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.time);
        tv_time_view_match_data.setTypeface(typeface);
        tv_score_left = findViewById(R.id.tv_score_left_view_match_data);
        tv_score_right = findViewById(R.id.tv_score_right_view_match_data);
        Typeface bifen = ResourcesCompat.getFont(mContext, R.font.bifen);
        tv_score_left.setTypeface(bifen);
        tv_score_right.setTypeface(bifen);
        recyclerView = findViewById(R.id.rv_view_match_data);
        rl_match_progress_ui = findViewById(R.id.rl_match_progress_ui);
        vsb_match_progress = findViewById(R.id.vsb_match_progress);
        rv_match_progress = findViewById(R.id.rv_match_progress);
        initLoading();
    }

    private void initLoading() {
        loading = findViewById(R.id.fl_match_data_loading);
    }

    private void setListener() {
    }

    /**
     * Sets the display mode. Call it before data arrives, because the flag is read only when
     * REFRESH_UI is handled.
     */
    public void setMatchProgress(boolean matchProgress) {
        isMatchProgress = matchProgress;
    }

    /**
     * Runs on the main thread from the handler and shows one container while hiding the other.
     * Each adapter is created with its layout manager on first use; later refreshes only pass the
     * new list through setData.
     */
    private void initRecyclerView() {
        SelvezoLogUtils.i("isMatchProgress = " + isMatchProgress);
        if (!isMatchProgress) {
            rl_match_progress_ui.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            if (matchDataAdapter == null) {
                matchDataAdapter = new MatchDataAdapter(mContext, compareDataBeanList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(matchDataAdapter);
            } else {
                matchDataAdapter.setData(compareDataBeanList);
            }
        } else {
            recyclerView.setVisibility(GONE);
            rl_match_progress_ui.setVisibility(VISIBLE);
            // The seek bar's maximum comes from getMaxProgressTime and its progress is the current
            // minute, so minute 95 sits at 95 on a 100 scale. refreshUI is called after both
            // values are set.
            vsb_match_progress.setMax(getMaxProgressTime(myMatchDataEntity.getMatchMinute()));
            vsb_match_progress.setProgress(myMatchDataEntity.getMatchMinute());
            SelvezoLogUtils.i("myMatchDataEntity.getMatchMinute() = " + myMatchDataEntity.getMatchMinute());
            vsb_match_progress.refreshUI();
            if (matchProgressAdapter == null) {
                matchProgressAdapter = new MatchProgressAdapter(mContext, uiMultiMatchProgressEntityList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL, false);
                rv_match_progress.setLayoutManager(layoutManager);
                rv_match_progress.setAdapter(matchProgressAdapter);
            } else {
                matchProgressAdapter.setData(uiMultiMatchProgressEntityList);
            }
        }
    }

    /**
     * Starts a load for one schedule. The loading overlay is shown first when asked, and an empty
     * scheduleId stops there. An empty url reads from the database instead and leaves the stored
     * url unchanged. Otherwise the ${matchid} placeholder is replaced by the schedule ID, so a
     * template ending in ${matchid} with ID 123 ends in 123, and the request bypasses the HTTP
     * cache.
     */
    public void initData(String url, String scheduleId, boolean showLoading) {
        SelvezoLogUtils.i("initData isMatchProgress = " + isMatchProgress + " url = " + url);
        if (showLoading) {
            loading.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(scheduleId)) {
            return;
        }
        this.scheduleId = scheduleId;
        if (TextUtils.isEmpty(url)) {
            getLocalData();
            return;
        }
        // Stored for getUrl only when a non-empty URL is given.
        this.myUrl = url;
        SelvezoHttp.get(url.replace("${matchid}", scheduleId))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<MultiMatchDataEntity>() {
                    @Override
                    public void onSuccess(MultiMatchDataEntity multiMatchDataEntity) {
                        super.onSuccess(multiMatchDataEntity);
                        SelvezoLogUtils.i("multiMatchDataEntity = " + SelvezoJsonUtils.beanToJson(multiMatchDataEntity));
                        // getUIData also sends a body whose succeed flag isn't 1 back to the local
                        // data.
                        getUIData(multiMatchDataEntity);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        SelvezoLogUtils.i("multiMatchDataEntity error = " + e.toString());
                        // A network failure falls back to the copy saved by an earlier successful
                        // load.
                        getLocalData();
                    }
                });
    }

    /**
     * Reads the stored entity for scheduleId on a new thread. A database exception is logged and
     * treated like missing data. With no data nothing is sent, so the views and the loading
     * overlay stay as they were. Stored lists replace the current ones only when non-empty, and
     * they are copied into new ArrayLists, so an empty stored list leaves the previous display in
     * place.
     */
    private void getLocalData() {
        new Thread(() -> {
            SelvezoLogUtils.i("cctv data 读取缓存数据");
            UIMultiMatchDataEntity localData = null;
            try {
                localData = MultiPerspectiveManager.getLocalMatchData(scheduleId);
            } catch (Exception e) {
                SelvezoLogUtils.e("matchdata获取数据库错误 e = " + e.toString());
            }
            if (localData != null) {
                SelvezoLogUtils.i("cctv data localData = " + SelvezoJsonUtils.beanToJson(localData));
                myMatchDataEntity = localData;
                if (myMatchDataEntity.getData() != null && myMatchDataEntity.getData().size() > 0) {
                    if (compareDataBeanList != null) {
                        compareDataBeanList = new ArrayList<>(myMatchDataEntity.getData());
                    }
                }
                if (myMatchDataEntity.getMatchProgressList()!= null && myMatchDataEntity.getMatchProgressList().size() > 0) {
                    if (uiMultiMatchProgressEntityList != null) {
                        uiMultiMatchProgressEntityList = new ArrayList<>(myMatchDataEntity.getMatchProgressList());
                    }
                }
                handler.sendEmptyMessage(REFRESH_UI);
            }
        }).start();
    }

    /**
     * Builds a UIMultiMatchDataEntity from the API response on a worker thread: team names, codes,
     * IDs and goals come from matchinfo, seven statistic slots from teamstatistics, and a
     * per-minute event timeline from events. It then saves the entity and posts REFRESH_UI. Each
     * section is skipped when its source is null, leaving those fields at their defaults or the
     * lists at what an earlier load set.
     */
    private void getUIData(MultiMatchDataEntity multiMatchDataEntity) {
        if (multiMatchDataEntity == null || multiMatchDataEntity.getSucceed() != 1) {
            getLocalData();
            return;
        }
        new Thread(() -> {
            UIMultiMatchDataEntity uiMultiMatchDataEntity = new UIMultiMatchDataEntity();
            if (multiMatchDataEntity.getMatchinfo() != null) {
                uiMultiMatchDataEntity.setMatchMinute(multiMatchDataEntity.getMatchinfo().getMatchMinute());
                if (multiMatchDataEntity.getMatchinfo().getAwayTeam() != null) {
                    uiMultiMatchDataEntity.setAwayTeamCountryName(multiMatchDataEntity.getMatchinfo().getAwayTeam().getTeamNameLong());
                    uiMultiMatchDataEntity.setAwayTeamCountryCode(multiMatchDataEntity.getMatchinfo().getAwayTeam().getTeamCountryCode());
                    uiMultiMatchDataEntity.setAwayTeamId(multiMatchDataEntity.getMatchinfo().getAwayTeam().getTeamId());
                }
                if (multiMatchDataEntity.getMatchinfo().getHomeTeam() != null) {
                    uiMultiMatchDataEntity.setHomeTeamCountryName(multiMatchDataEntity.getMatchinfo().getHomeTeam().getTeamNameLong());
                    uiMultiMatchDataEntity.setHomeTeamCountryCode(multiMatchDataEntity.getMatchinfo().getHomeTeam().getTeamCountryCode());
                    uiMultiMatchDataEntity.setHomeTeamId(multiMatchDataEntity.getMatchinfo().getHomeTeam().getTeamId());
                }
                if (multiMatchDataEntity.getMatchinfo().getResults() != null) {
                    // String.valueOf turns the numeric scores into the text that the score views
                    // show directly.
                    uiMultiMatchDataEntity.setHomeTeamGoal(String.valueOf(multiMatchDataEntity.getMatchinfo().getResults().getScoreHome()));
                    uiMultiMatchDataEntity.setAwayTeamGoal(String.valueOf(multiMatchDataEntity.getMatchinfo().getResults().getScoreAway()));
                }
            }
            if (multiMatchDataEntity.getTeamstatistics() != null) {
                // Seven empty slots, one per tracked statistic; the slot index, not the order of
                // the API list, fixes where each statistic appears. A slot that no away stat fills
                // stays a blank bean and is still shown and saved.
                List<CompareDataBean> compareDataList = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    CompareDataBean compareDataBean = new CompareDataBean();
                    compareDataList.add(compareDataBean);
                }
                if (multiMatchDataEntity.getTeamstatistics().getAwayTeamStats() != null &&
                        multiMatchDataEntity.getTeamstatistics().getAwayTeamStats().getStatsValues() != null &&
                        multiMatchDataEntity.getTeamstatistics().getAwayTeamStats().getStatsValues().size() > 0) {
                    List<MultiMatchDataEntity.TeamstatisticsBean.AwayTeamStatsBean.StatsValuesBean> statsValues = multiMatchDataEntity.getTeamstatistics().getAwayTeamStats().getStatsValues();
                    int count = 0;
                    // The away pass decides the layout. Each known stats ID gets a fixed slot and
                    // label, e.g. ID 12 goes to slot 1 and ID 22 to slot 6. Other IDs are only
                    // logged, and a repeated ID overwrites its slot.
                    for (int i = 0; i < statsValues.size(); i++) {
                        if (statsValues.get(i).getStatsID() == 3) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "射门", 0, count);
                        } else if (statsValues.get(i).getStatsID() == 12) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "角球", 1, count);
                        } else if (statsValues.get(i).getStatsID() == 2) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "控球率", 2, count);
                        } else if (statsValues.get(i).getStatsID() == 13) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "越位", 3, count);
                        } else if (statsValues.get(i).getStatsID() == 20) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "犯规", 4, count);
                        } else if (statsValues.get(i).getStatsID() == 21) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "黄牌", 5, count);
                        } else if (statsValues.get(i).getStatsID() == 22) {
                            count = setAwayTeamCompareData(statsValues.get(i), compareDataList, "红牌", 6, count);
                        }
                        SelvezoLogUtils.i("awayTeam StatsID = " + statsValues.get(i).getStatsID() + "; value = " + statsValues.get(i).getValueDecimal());
                        if (count >= 7) {
                            break;
                        }
                    }
                }

                if (multiMatchDataEntity.getTeamstatistics().getHomeTeamStats() != null &&
                        multiMatchDataEntity.getTeamstatistics().getHomeTeamStats().getStatsValues() != null &&
                        multiMatchDataEntity.getTeamstatistics().getHomeTeamStats().getStatsValues().size() > 0) {
                    List<MultiMatchDataEntity.TeamstatisticsBean.HomeTeamStatsBean.StatsValuesBean> statsValues = multiMatchDataEntity.getTeamstatistics().getHomeTeamStats().getStatsValues();
                    int count = 0;
                    // The home pass has no slot table. setHomeTeamCompareData places each value
                    // only in slots whose stats ID the away pass set to the same ID.
                    for (int i = 0; i < statsValues.size(); i++) {
                        if (statsValues.get(i).getStatsID() == 3) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 12) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 2) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 13) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 20) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 21) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        } else if (statsValues.get(i).getStatsID() == 22) {
                            count = setHomeTeamCompareData(statsValues.get(i), compareDataList, count);
                        }
                        SelvezoLogUtils.i("HomeTeam StatsID = " + statsValues.get(i).getStatsID() + "; value = " + statsValues.get(i).getValueDecimal());
                        if (count >= 7) {
                            break;
                        }
                    }
                }
                // Replaced only when teamstatistics exists; otherwise the previous list is
                // attached to the new entity below.
                if (compareDataBeanList != null) {
                    compareDataBeanList = compareDataList;
                }
            }
            // Only Goal events, and Card events whose subtype read by MultiDataUtils from the
            // attributes is yellow or red, become timeline beans; every other event is dropped.
            if (multiMatchDataEntity.getEvents() != null && multiMatchDataEntity.getEvents().size() > 0) {
                List<TempMatchProgressBean> tempMatchProgressBeans = new ArrayList<>();
                List<MultiMatchDataEntity.EventsBean> events = multiMatchDataEntity.getEvents();
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).getType().equals("Goal")) {//进球
                        TempMatchProgressBean commonBean = new TempMatchProgressBean();
                        commonBean.setGoal(true);
                        setCommonEventData(commonBean, events.get(i), uiMultiMatchDataEntity, tempMatchProgressBeans);
                    } else if (events.get(i).getType().equals("Card")) {//黄牌、红牌
                        if ("yellow".equals(MultiDataUtils.getCardSubtype(events.get(i).getAttributes()))) {
                            TempMatchProgressBean commonBean = new TempMatchProgressBean();
                            commonBean.setYellowCard(true);
                            setCommonEventData(commonBean, events.get(i), uiMultiMatchDataEntity, tempMatchProgressBeans);
                        } else if ("red".equals(MultiDataUtils.getCardSubtype(events.get(i).getAttributes()))) {
                            TempMatchProgressBean commonBean = new TempMatchProgressBean();
                            commonBean.setRedCard(true);
                            setCommonEventData(commonBean, events.get(i), uiMultiMatchDataEntity, tempMatchProgressBeans);
                        }
                    }
                }
                List<UIMultiMatchProgressEntity> progressList = new ArrayList<>();
                try {
                    // Stored timeline rows for this schedule are deleted before the new ones are
                    // saved, so rows don't pile up across loads. A failed delete is logged and
                    // saving continues. This runs only when events exist, so a response without
                    // events leaves the old rows.
                    LitePal.deleteAll(MatchProgressString.class, "scheduleId = ?", scheduleId);
                } catch (Exception e) {
                    SelvezoLogUtils.e("matchdata删除UIMultiMatchProgressEntity数据库错误 e = " + e.toString());
                }
                if (tempMatchProgressBeans.size() > 0) {
                    // one entry per minute: home events on the left, away events on the right
                    for (int i = 0; i < tempMatchProgressBeans.size(); i++) {
                        // Each bean whose minute isn't yet in progressList starts a new entry that
                        // gathers every bean of that minute in event order, so entries follow the
                        // first appearance of each minute. E.g. a home goal at 10, an away yellow
                        // at 35 and a home yellow at 10 give two entries: minute 10 with left
                        // [goal, yellow], and minute 35 with right [yellow].
                        boolean isExists = false;
                        int timeMinute = tempMatchProgressBeans.get(i).getMinute();
                        if (progressList.size() > 0) {
                            for (int j = 0; j < progressList.size(); j++) {
                                if (timeMinute == progressList.get(j).getMinute()) {
                                    isExists = true;
                                    break;
                                }
                            }
                        }
                        if (!isExists) {
                            UIMultiMatchProgressEntity entity = new UIMultiMatchProgressEntity();
                            entity.setMinute(timeMinute);
                            entity.setScheduleId(scheduleId);
                            List<UIEventData> leftData = new ArrayList<>();
                            List<UIEventData> rightData = new ArrayList<>();
                            for (int k = 0; k < tempMatchProgressBeans.size(); k++) {
                                TempMatchProgressBean tempMatchProgressBean = tempMatchProgressBeans.get(k);
                                if (timeMinute == tempMatchProgressBean.getMinute()) {
                                    if (tempMatchProgressBean.isHomeEvent()) {
                                        commonAddMatchProgressEventList(tempMatchProgressBean, leftData);
                                    } else {
                                        commonAddMatchProgressEventList(tempMatchProgressBean, rightData);
                                    }
                                }
                            }
                            entity.setLeftData(leftData);
                            entity.setRightData(rightData);
                            // Each entry is also stored as a JSON string row tagged with the
                            // schedule ID, besides being added to the in-memory list.
                            MatchProgressString progressString = new MatchProgressString();
                            progressString.setData(SelvezoJsonUtils.beanToJson(entity));
                            progressString.setScheduleId(scheduleId);
                            progressString.save();
                            progressList.add(entity);
                        }
                    }
                }
                // Assigned only when events exist; otherwise the previous timeline list stays and
                // is attached to the new entity below.
                uiMultiMatchProgressEntityList = progressList;
            }
            uiMultiMatchDataEntity.setData(compareDataBeanList);
            uiMultiMatchDataEntity.setMatchProgressList(uiMultiMatchProgressEntityList);
            SelvezoLogUtils.i("uiMultiMatchProgressEntityList = " + SelvezoJsonUtils.beanToJson(uiMultiMatchProgressEntityList));
            uiMultiMatchDataEntity.setScheduleId(scheduleId);
            // Must be set before saveLocalData, which persists this field, and before the message,
            // because the handler reads it.
            myMatchDataEntity = uiMultiMatchDataEntity;
            saveLocalData();
            handler.sendEmptyMessage(REFRESH_UI);
        }).start();
    }

    /**
     * Copies one bean's event ID, minute, second and goal and card flags into a new UIEventData
     * appended to the given side's list.
     */
    private void commonAddMatchProgressEventList(TempMatchProgressBean tempMatchProgressBean, List<UIEventData> data) {
        UIEventData uiEventData = new UIEventData();
        uiEventData.setEventID(tempMatchProgressBean.getEventID());
        uiEventData.setMinute(tempMatchProgressBean.getMinute());
        uiEventData.setSecond(tempMatchProgressBean.getSecond());
        uiEventData.setGoal(tempMatchProgressBean.isGoal());
        uiEventData.setYellowCard(tempMatchProgressBean.isYellowCard());
        uiEventData.setRedCard(tempMatchProgressBean.isRedCard());
        data.add(uiEventData);
    }


    /**
     * Runs on the getUIData worker thread. It replaces the CompareDataBean rows for scheduleId
     * with the current list, then updates the stored entity if MultiPerspectiveManager reports one
     * for this schedule ID, or saves a new one. All steps share one try, so an exception is logged
     * and skips the steps after it, while the display is still refreshed.
     */
    private void saveLocalData() {
        try {
            LitePal.deleteAll(CompareDataBean.class, "scheduleId = ?", scheduleId);
            LitePal.saveAll(compareDataBeanList);
            if (MultiPerspectiveManager.hasLocalMatchData(scheduleId)) {
                myMatchDataEntity.updateAll("scheduleId = ?", scheduleId);
                SelvezoLogUtils.i("cctv data 更新数据库数据 scheduleId = " + scheduleId);
            } else {
                myMatchDataEntity.save();
                SelvezoLogUtils.i("cctv data 保存数据到数据库 scheduleId = " + scheduleId);
            }
        } catch (Exception e) {
            SelvezoLogUtils.e("matchdata 数据库错误 e = " + e.toString());
        }

    }

    /**
     * Fills a timeline bean from an API event and appends it to the list. The side is decided by
     * comparing the event's team ID with the home team ID copied earlier from matchinfo; a bean
     * marked as not home goes to the right side.
     */
    private void setCommonEventData(TempMatchProgressBean commonBean, MultiMatchDataEntity.EventsBean eventsBean, UIMultiMatchDataEntity uiMultiMatchDataEntity, List<TempMatchProgressBean> tempMatchProgressBeans) {
        commonBean.setEventID(eventsBean.getEventId());
        commonBean.setScheduleId(scheduleId);
        commonBean.setMinute(eventsBean.getMinute());
        commonBean.setTeamFromId(eventsBean.getTeamFromId());
        commonBean.setHomeEvent(eventsBean.getTeamFromId() == uiMultiMatchDataEntity.getHomeTeamId());
        tempMatchProgressBeans.add(commonBean);
    }

    /**
     * Writes the rounded away value, the stats ID, the label and the schedule ID into the given
     * slot; the position check ignores slots beyond the list. Values are rounded to whole numbers,
     * e.g. 54.6 becomes 55. count is returned as passed.
     */
    private int setAwayTeamCompareData(MultiMatchDataEntity.TeamstatisticsBean.AwayTeamStatsBean.StatsValuesBean statsValuesBean, List<CompareDataBean> compareDataList, String name, int position, int count) {
        if (compareDataList != null && compareDataList.size() > 0 && position < compareDataList.size()) {
            CompareDataBean compareDataBean = compareDataList.get(position);
            compareDataBean.setAwayTeamValue((int) Math.round(statsValuesBean.getValueDecimal()));
            compareDataBean.setStatsID(statsValuesBean.getStatsID());
            compareDataBean.setTypeName(name);
            compareDataBean.setScheduleId(scheduleId);
        }
        return count;
    }

    /**
     * Sets the rounded home value on every slot whose stats ID equals this stat's ID; a stat with
     * no such slot changes nothing. count is returned as passed.
     */
    private int setHomeTeamCompareData(MultiMatchDataEntity.TeamstatisticsBean.HomeTeamStatsBean.StatsValuesBean statsValuesBean, List<CompareDataBean> compareDataList, int count) {
        if (compareDataList != null && compareDataList.size() > 0) {
            for (int j = 0; j < compareDataList.size(); j++) {
                if (compareDataList.get(j).getStatsID() == statsValuesBean.getStatsID()) {//匹配
                    compareDataList.get(j).setHomeTeamValue((int) Math.round(statsValuesBean.getValueDecimal()));
                }
            }
        }
        return count;
    }

    /**
     * Last non-empty URL template given to initData, with the placeholder still in it; null before
     * any such call.
     */
    public String getUrl() {
        return myUrl;
    }

    /**
     * Rounds the minute up to a ten-minute scale for the seek bar: 91 to 100 gives 100, 101 to 110
     * gives 110, and so on up to 170. Other values, including 90 or less, give 90, e.g. 45 gives
     * 90 and 95 gives 100.
     */
    private int getMaxProgressTime(int matchMinute) {
        if (matchMinute > 90 && matchMinute <= 100) {
            return 100;
        } else if (matchMinute > 100 && matchMinute <= 110) {
            return 110;
        } else if (matchMinute > 110 && matchMinute <= 120) {
            return 120;
        } else if (matchMinute > 120 && matchMinute <= 130) {
            return 130;
        } else if (matchMinute > 130 && matchMinute <= 140) {
            return 140;
        } else if (matchMinute > 140 && matchMinute <= 150) {
            return 150;
        } else if (matchMinute > 150 && matchMinute <= 160) {
            return 160;
        } else if (matchMinute > 160 && matchMinute <= 170) {
            return 170;
        } else {
            return 90;
        }
    }
}
