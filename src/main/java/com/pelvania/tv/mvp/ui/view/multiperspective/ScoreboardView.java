/*
 * Shows the scoreboard groups of the first standing in a response fetched from a URL. When no URL
 * is given, the request fails or the response is unusable, it falls back to stored data. initData
 * shows the loading overlay if asked and starts an uncached request. On success it displays the
 * groups and writes the whole response as JSON into a LitePal table on a background thread.
 * setData builds the adapter on first use, refreshes it afterwards and hides the overlay. release
 * detaches the adapter so that later results are dropped.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelvania.tv.R;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.litepal.ScoreboardString;
import com.pelvania.tv.module.function.MultiPerspectiveManager;
import com.pelvania.tv.mvp.ui.adapter.ScoreboardAdapter;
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

/**
 * 记分板View
 */

public class ScoreboardView extends RelativeLayout {

    private Context mContext;

    private RecyclerView rv_scoreboard;
    private List<MultiScoreboardEntity.StandingsBean.GroupsBean> data = new ArrayList<>();
    private ScoreboardAdapter scoreboardAdapter;

    public ScoreboardView(Context context) {
        this(context, null);
    }

    public ScoreboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_scoreboard, this);
        initView();
        setListener();

        // Opens the LitePal database, creating it if needed, before any request can save its
        // response.
        Connector.getDatabase();
    }

    private void initView() {
        rv_scoreboard = findViewById(R.id.rv_scoreboard);
        initLoading();
    }


    private void setListener() {

    }

    /**
     * Only the groups of the given standing are shown; the old list is cleared and the field then
     * points at the new groups list rather than being refilled.
     */
    private void setData(MultiScoreboardEntity.StandingsBean standingsBean) {
        // A released view (rv_scoreboard null) ignores late responses.
        if (standingsBean != null && standingsBean.getGroups() != null && data != null && rv_scoreboard != null) {
            data.clear();
            data = standingsBean.getGroups();

            if (scoreboardAdapter == null) {
                scoreboardAdapter = new ScoreboardAdapter(mContext, data);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rv_scoreboard.setLayoutManager(layoutManager);
                rv_scoreboard.setAdapter(scoreboardAdapter);
            } else {
                scoreboardAdapter.setData(data);
            }
            // The overlay is hidden only here, so it stays visible when neither the network nor
            // the stored data yields groups.
            loading.setVisibility(GONE);
        }
    }

    private FrameLayout loading;
    private void initLoading(){
        loading = findViewById(R.id.fl_match_data_loading);
    }

    private String myUrl;

    public String getUrl() {
        return myUrl;
    }

    /**
     * An empty or null url skips the request and keeps the previous myUrl, so getUrl still returns
     * the last real URL.
     */
    public void initData(String url,boolean isShowLoading) {
        SelvezoLogUtils.i("initData url = " + url);
        if (isShowLoading) {
            loading.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(url)){
            setLocalData();
            return;
        }

        this.myUrl = url;

        SelvezoHttp.get(url).cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<MultiScoreboardEntity>() {
            @Override
            public void onSuccess(MultiScoreboardEntity multiScoreboardEntity) {
                super.onSuccess(multiScoreboardEntity);
                SelvezoLogUtils.i("MultiScoreBoardEntity = " + SelvezoJsonUtils.beanToJson(multiScoreboardEntity));
                // A response counts only with succeed == 1 and at least one standing, and only its
                // first standing is used; any other response, including null, goes to the stored
                // fallback.
                if (multiScoreboardEntity != null && multiScoreboardEntity.getSucceed() == 1 && multiScoreboardEntity.getStandings() != null
                        && multiScoreboardEntity.getStandings().size() > 0) {
                    MultiScoreboardEntity.StandingsBean standingsBean = multiScoreboardEntity.getStandings().get(0);
                    setData(standingsBean);

                    // Saving runs on a separate thread; deleteAll followed by save replaces
                    // earlier rows with this single response, and any failure is only logged.
                    new Thread(() -> {
                        try {
                            LitePal.deleteAll(ScoreboardString.class);
                            ScoreboardString scoreboardString = new ScoreboardString();
                            scoreboardString.setData(SelvezoJsonUtils.beanToJson(multiScoreboardEntity));
                            scoreboardString.save();
                        } catch (Exception e) {
                            SelvezoLogUtils.e("scoreboard保存数据库错误 e = " + e.toString());
                        }
                    }).start();
                }else{
                    setLocalData();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                SelvezoLogUtils.i("MultiScoreBoardEntity error = " + e.toString());
                setLocalData();
            }
        });

    }

    private void setLocalData(){
        MultiScoreboardEntity localScoreboardData = null;
        try{
            // A read error is logged and leaves the data null, so the view keeps whatever it
            // already showed.
            localScoreboardData = MultiPerspectiveManager.getLocalScoreboardData();
        } catch (Exception e) {
            SelvezoLogUtils.e("scoreboard读取数据库错误 e = " + e.toString());
        }

        if (localScoreboardData != null
                && localScoreboardData.getStandings() != null
                && localScoreboardData.getStandings().size() > 0) {
            SelvezoLogUtils.i("cctv data localScoreboardData = " + SelvezoJsonUtils.beanToJson(localScoreboardData));
            setData(localScoreboardData.getStandings().get(0));
        }
    }

    /**
     * The view is cleared only when an adapter exists; before any data was set, rv_scoreboard is
     * kept and later responses can still fill it.
     */
    public void release() {
        if(rv_scoreboard != null && scoreboardAdapter != null){
            rv_scoreboard.setAdapter(null);
            scoreboardAdapter = null;
            rv_scoreboard = null;
        }
    }
}
