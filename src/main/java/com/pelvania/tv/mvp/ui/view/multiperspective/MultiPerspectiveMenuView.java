/*
 * Drives a TV menu overlay with a row of tabs, a horizontal strip of camera angles and a strip of
 * match-data buttons, all built from a HighBitrateEntity. setData must run first: it stores the
 * entity, play entity, video fragment and right-side container, builds the tabs, selects the first
 * tab and loads the Overview match data into the container. Tab clicks switch between the angle
 * strip and the data strip, angle clicks restart the player on the chosen angle, and data clicks
 * swap a MatchDataView or ScoreboardView into the container. Moving to an item that is off screen
 * scrolls first and lets the scroll listener give it focus.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.module.function.MultiPerspectiveManager;
import com.pelvania.tv.mvp.ui.adapter.MultiPerspectiveMatchDataAdapter;
import com.pelvania.tv.mvp.ui.adapter.MultiPerspectiveMenuTitleAdapter;
import com.pelvania.tv.mvp.ui.adapter.MultiPerspectiveVideoAdapter;
import com.pelvania.tv.mvp.ui.fragment.VideoFragment;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;

public class MultiPerspectiveMenuView extends RelativeLayout implements MultiPerspectiveMenuTitleAdapter.onItemClickListener
        , MultiPerspectiveVideoAdapter.onItemClickListener, MultiPerspectiveMatchDataAdapter.onItemClickListener {
    private RecyclerView rv_multi_video;
    private RecyclerView rv_multi_data;
    private RecyclerView rv_multi_title;
    private MultiPerspectiveMenuTitleAdapter titleAdapter;
    private MultiPerspectiveVideoAdapter videoAdapter;
    private MultiPerspectiveMatchDataAdapter matchDataAdapter;
    private Context mContext;
    /**
     * Set by setData; the other methods read it without checking, so setData with a non-null
     * entity must come first.
     */
    private HighBitrateEntity highBitrateEntity;
    /**
     * Created only by setVideoRV, so videoMoveToPosition and switchToVideo need the angle strip to
     * have been built once.
     */
    private LinearLayoutManager linearLayoutManagerVideo;
    /**
     * Created only by setMatchDataRV on its first run; dataItemMoveToPosition is reached only on
     * later runs, when this already exists.
     */
    private LinearLayoutManager dataLinearLayoutManager;
    private CCTVMainPlayEntity playEntity;
    private VideoFragment videoFragment;
    /**
     * The list that switchToVideo indexes; set by setVideoRV and replaced by refreshVideoList.
     */
    private List<HighBitrateEntity.DataBean.MultiViewListBean> videoList;
    private RelativeLayout right_data_parent;
    private ScoreboardView scoreboardView;
    private MatchDataView matchDataView;
    /**
     * scrollPosition and focusScroll hold a pending focus request: the item to focus, and whether
     * the next scroll of the angle strip should focus it.
     */
    private int scrollPosition;
    private boolean focusScroll = false;
    /**
     * The same pending-focus pair for the match-data strip.
     */
    private int dataScrollPosition;
    private boolean dataFocusScroll = false;

    public MultiPerspectiveMenuView(Context context) {
        this(context, null);
    }

    public MultiPerspectiveMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPerspectiveMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept before init because inflation and every adapter built later use this context.
        mContext = context;
        init();
    }

    private void init() {
        // Inflating into this view must happen before initView, which looks up the inflated
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.view_multi_perspective_menu, this);
        initView();
        setListener();
    }


    private void initView() {
        rv_multi_video = this.findViewById(R.id.rv_multi_video);
        rv_multi_data = this.findViewById(R.id.rv_multi_data);
        rv_multi_title = this.findViewById(R.id.rv_multi_title);
    }

    private void setListener() {
        rv_multi_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SelvezoLogUtils.i("onScrolled");
                // The flag is set only by videoMoveToPosition when the target was not fully
                // visible, so focus moves only after that scroll. It is cleared before the lookup,
                // so later user scrolls leave focus alone. If the item is still not laid out,
                // findViewByPosition gives null and the request is dropped.
                if (focusScroll) {
                    SelvezoLogUtils.i("onScrolled - focusScroll  scrollPosition = " + scrollPosition);
                    focusScroll = false;
                    View childAt = linearLayoutManagerVideo.findViewByPosition(scrollPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                        SelvezoLogUtils.i("onScrolled -  childAt.requestFocus()");
                    }
                }
            }
        });
        rv_multi_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SelvezoLogUtils.i(" 赛事数据 onScrolled");
                // Same one-shot focus handoff as the angle strip, driven by
                // dataItemMoveToPosition.
                if (dataFocusScroll) {
                    SelvezoLogUtils.i("赛事数据 onScrolled - focusScroll  scrollPosition = " + dataScrollPosition);
                    dataFocusScroll = false;
                    View childAt = dataLinearLayoutManager.findViewByPosition(dataScrollPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                        SelvezoLogUtils.i("赛事数据 onScrolled -  childAt.requestFocus()");
                    }
                }
            }
        });
        // Only logs the tab row's focus changes.
        rv_multi_title.setOnFocusChangeListener((v, b) -> {
            SelvezoLogUtils.i("rv_multi_title setOnFocusChangeListener  b = " + b);
        });
    }

    public void setData(HighBitrateEntity highBitrateEntity, CCTVMainPlayEntity playEntity
            , VideoFragment videoFragment, RelativeLayout right_data_parent) {
        // A null entity is ignored and the previous state is kept. The other arguments may be
        // null; most uses of videoFragment and right_data_parent check for it.
        if (highBitrateEntity == null) return;
        this.highBitrateEntity = highBitrateEntity;
        this.playEntity = playEntity;
        this.videoFragment = videoFragment;
        this.right_data_parent = right_data_parent;
        setTitleRV();
    }


    private void setTitleRV() {
        // Without tabs nothing is shown, and the right-side Overview data is not loaded either.
        if (highBitrateEntity.getData() == null
                || highBitrateEntity.getData().getTabs() == null
                || highBitrateEntity.getData().getTabs().size() <= 0) {
            return;
        }
        // The adapter and its layout manager are built once and then only given new tabs.
        if (titleAdapter == null) {
            titleAdapter = new MultiPerspectiveMenuTitleAdapter(mContext, highBitrateEntity.getData().getTabs());
            titleAdapter.setItemClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rv_multi_title.setLayoutManager(linearLayoutManager);
            rv_multi_title.setAdapter(titleAdapter);
        } else {
            titleAdapter.setData(highBitrateEntity.getData().getTabs());
        }
        // Selects the first tab in code, e.g. a first tab of type "GameData" shows the data strip
        // and hides the angle strip.
        onTitleItemClick(0, highBitrateEntity.getData().getTabs().get(0).getType());

        // The right side always starts on Overview. Whatever the container held is removed, the
        // one MatchDataView is reused, and getMatchDataUrl gives "" if there is no Overview
        // button.
        if (right_data_parent != null && highBitrateEntity.getData() != null) {
            right_data_parent.removeAllViews();
            if (matchDataView == null) {
                matchDataView = new MatchDataView(getContext());
            }
            matchDataView.setMatchProgress(false);
            matchDataView.initData(getMatchDataUrl("Overview"), highBitrateEntity.getData().getScheduleId(), true);
            right_data_parent.addView(matchDataView);
        }
    }

    /**
     * multiPosition is the angle the play entity is currently playing. Nothing happens when the
     * entity has no angle list.
     */
    private void setVideoRV(int multiPosition) {
        if (highBitrateEntity.getData() == null
                || highBitrateEntity.getData().getMultiViewList() == null
                || highBitrateEntity.getData().getMultiViewList().size() <= 0) {
            return;
        }
        videoList = highBitrateEntity.getData().getMultiViewList();
        if (videoAdapter == null) {
            videoAdapter = new MultiPerspectiveVideoAdapter(mContext, videoList);
            videoAdapter.setHasStableIds(true);
            videoAdapter.setItemClickListener(this);
            // The click position is set only when the adapter is first built; later calls only
            // move focus.
            videoAdapter.setClickPosition(multiPosition);
            // Focusing any angle item highlights the small window in the video fragment.
            videoAdapter.setItemFocusListener(i -> {
                if (videoFragment != null)
                    videoFragment.showSmallWindowsFocus();
            });
            linearLayoutManagerVideo = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rv_multi_video.setLayoutManager(linearLayoutManagerVideo);
            rv_multi_video.setAdapter(videoAdapter);
            // Removing the item animator stops RecyclerView from animating item changes when the
            // data or click position is updated.
            rv_multi_video.setItemAnimator(null);
            // Posted so the visible range is read after the first layout. Before layout, both
            // visible positions are -1 and every target would take the scroll path.
            rv_multi_video.post(() -> videoMoveToPosition(multiPosition));
        } else {
            videoAdapter.setData(videoList);
            videoMoveToPosition(multiPosition);
        }

    }

    private void setMatchDataRV() {
        if (highBitrateEntity.getData() == null
                || highBitrateEntity.getData().getTabs() == null
                || highBitrateEntity.getData().getTabs().size() <= 0) {
            return;
        }
        // If several tabs have type "GameData", the loop keeps the buttons of the last one.
        List<HighBitrateEntity.DataBean.TabsBean.ButtonsBean> dataList = null;
        for (int i = 0; i < highBitrateEntity.getData().getTabs().size(); i++) {
            if ("GameData".equals(highBitrateEntity.getData().getTabs().get(i).getType())) {
                dataList = highBitrateEntity.getData().getTabs().get(i).getButtons();
            }
        }
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // On the first build focus is not moved. Later calls restore focus to the button last
        // clicked.
        if (matchDataAdapter == null) {
            matchDataAdapter = new MultiPerspectiveMatchDataAdapter(mContext, dataList);
            matchDataAdapter.setHasStableIds(true);
            matchDataAdapter.setItemClickListener(this);
            matchDataAdapter.setItemFocusListener(() -> {
                if (videoFragment != null)
                    videoFragment.showSmallWindowsFocus();
            });
            dataLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rv_multi_data.setLayoutManager(dataLinearLayoutManager);
            rv_multi_data.setAdapter(matchDataAdapter);
            rv_multi_data.setItemAnimator(null);
        } else {
            matchDataAdapter.setData(dataList);
            dataItemMoveToPosition(dataList, matchDataAdapter.getClickPosition());
        }
    }

    /**
     * position is not used; title is the tab's type. Types other than "MultiView" and "GameData"
     * only hide the small-window focus and leave both strips as they are.
     */
    @Override
    public void onTitleItemClick(int position, String title) {
        if (videoFragment != null) {
            videoFragment.hideSmallWindowsFocus();
        }
        if ("MultiView".equals(title)) {
            rv_multi_data.setVisibility(GONE);
            rv_multi_video.setVisibility(VISIBLE);
            // playEntity must be non-null here, because its stored angle index picks the item to
            // focus.
            setVideoRV(playEntity.getPlayMultiVideoPosition());
        } else if ("GameData".equals(title)) {
            rv_multi_data.setVisibility(VISIBLE);
            rv_multi_video.setVisibility(GONE);
            setMatchDataRV();
        }
    }

    /**
     * A click in the strip switches with no dialog, so the resource id 0 is never read.
     */
    @Override
    public void onVideoItemClick(int position, HighBitrateEntity.DataBean.MultiViewListBean bean) {
        switchMultiVideo(position, bean, false, 0);
    }

    @Override
    public void onMatchDataItemClick(int position, String title, String url) {
        // The container is emptied first. A title other than the three below leaves it empty.
        right_data_parent.removeAllViews();
        if ("Overview".equals(title)) {
            // Overview and Race discard the ScoreboardView, so the next Standings click builds a
            // fresh one. They share one MatchDataView and differ only in the progress flag, which
            // Race sets to true.
            releaseScoreboardView();
            if (matchDataView == null) {
                matchDataView = new MatchDataView(mContext);
            }
            matchDataView.setMatchProgress(false);
            matchDataView.initData(url, highBitrateEntity.getData().getScheduleId(), true);
            right_data_parent.addView(matchDataView);
        } else if ("Race".equals(title)) {
            releaseScoreboardView();
            if (matchDataView == null) {
                matchDataView = new MatchDataView(mContext);
            }
            matchDataView.setMatchProgress(true);
            matchDataView.initData(url, highBitrateEntity.getData().getScheduleId(), true);
            right_data_parent.addView(matchDataView);
        } else if ("Standings".equals(title)) {
            // Standings keeps the MatchDataView instance, so refreshLiveData still reloads it
            // while the scoreboard is on screen.
            if (scoreboardView == null) {
                scoreboardView = new ScoreboardView(mContext);
            }
            scoreboardView.initData(url, true);
            right_data_parent.addView(scoreboardView);
        }
    }


    /**
     * Releases the view and drops it, so its data stops being refreshed.
     */
    private void releaseScoreboardView() {
        if (scoreboardView != null) {
            scoreboardView.release();
            scoreboardView = null;
        }
    }

    private void dataItemMoveToPosition(List<HighBitrateEntity.DataBean.TabsBean.ButtonsBean> dataList, int position) {
        // An index past the end falls back to 0, e.g. a size of 3 and a position of 5 give 0.
        position = position >= dataList.size() ? 0 : position;
        dataScrollPosition = position;
        int firstItemPosition = dataLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastItemPosition = dataLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        SelvezoLogUtils.i("onScrolled dataItemMoveToPosition position = " + position + " ;first = " + firstItemPosition + "; last = " + lastItemPosition);
        // Only fully visible items count. With first 0 and last 3, position 6 scrolls it to the
        // start edge (offset 0) and leaves focus to the scroll listener, while position 2 is
        // focused at once.
        if (position < firstItemPosition || position > lastItemPosition) {
            dataFocusScroll = true;
            dataLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        } else {
            View childAt = dataLinearLayoutManager.findViewByPosition(position);
            if (childAt != null)
                childAt.requestFocus();
        }
    }

    private void videoMoveToPosition(int dataPosition) {
        // Same clamp and visible-range test as dataItemMoveToPosition, applied to the angle strip
        // with videoList as the bound.
        dataPosition = dataPosition >= videoList.size() ? 0 : dataPosition;
        scrollPosition = dataPosition;
        int firstItemPosition = linearLayoutManagerVideo.findFirstCompletelyVisibleItemPosition();
        int lastItemPosition = linearLayoutManagerVideo.findLastCompletelyVisibleItemPosition();
        SelvezoLogUtils.i("onScrolled videoMoveToPosition position = " + dataPosition + " ;first = " + firstItemPosition + "; last = " + lastItemPosition);
        if (dataPosition < firstItemPosition || dataPosition > lastItemPosition) {
            focusScroll = true;
            linearLayoutManagerVideo.scrollToPositionWithOffset(dataPosition, 0);
        } else {
            View childAt = linearLayoutManagerVideo.findViewByPosition(dataPosition);
            if (childAt != null)
                childAt.requestFocus();
        }
    }

    /**
     * Reloads each right-side view from the URL it already holds, passing false where fresh loads
     * pass true. A view dropped by release or releaseScoreboardView is skipped.
     */
    public void refreshLiveData() {
        if (matchDataView != null) {
            matchDataView.initData(matchDataView.getUrl(), highBitrateEntity.getData().getScheduleId(), false);
        }
        if (scoreboardView != null) {
            scoreboardView.initData(scoreboardView.getUrl(), false);
        }
    }

    /**
     * The play entity is updated through MultiPerspectiveManager before initPlay reads it. The new
     * index is stored afterwards, so the next setVideoRV focuses this angle. multiSwitchSuccess is
     * a string resource id, read only when isShowCheck is true.
     */
    private void switchMultiVideo(int position, HighBitrateEntity.DataBean.MultiViewListBean bean, boolean isShowCheck, int multiSwitchSuccess) {
        MultiPerspectiveManager.multiPerspectiveVideoInfoManage(bean.getVideoList(), playEntity, true);
        MultiPerspectiveManager.replaceLiveTimeAndSetMainTag(bean, highBitrateEntity, playEntity);
        videoFragment.getVideoPlayer().initPlay(playEntity
                , highBitrateEntity.getData(), true);
        playEntity.setPlayMultiVideoPosition(position);
        if (videoFragment != null) {
            if (highBitrateEntity != null && highBitrateEntity.getData() != null)
                videoFragment.showLogo(highBitrateEntity.getData().getLogoImg(), highBitrateEntity.getData().getLogoConfig());
            if (isShowCheck) {
                videoFragment.showMultiDialog(getResources().getString(multiSwitchSuccess), false);
            }
        }
    }

    /**
     * Only logs here. Child views are freed only through release.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelvezoLogUtils.i("release onDetachedFromWindow");
    }

    /**
     * Returns "" for an empty type or missing tabs. It uses the first "GameData" tab, and the last
     * button whose value equals type and has at least one URL wins. E.g. buttons Overview and Race
     * with type "Race" give the value of Race's first URL.
     */
    public String getMatchDataUrl(String type) {
        if (TextUtils.isEmpty(type)) return "";
        if (highBitrateEntity == null
                || highBitrateEntity.getData() == null
                || highBitrateEntity.getData().getTabs() == null
                || highBitrateEntity.getData().getTabs().size() <= 0) {
            return "";
        }
        HighBitrateEntity.DataBean.TabsBean bean = null;
        for (int i = 0; i < highBitrateEntity.getData().getTabs().size(); i++) {
            if ("GameData".equals(highBitrateEntity.getData().getTabs().get(i).getType())) {
                bean = highBitrateEntity.getData().getTabs().get(i);
                break;
            }
        }
        String url = "";
        if (bean != null) {
            if (bean.getButtons() == null || bean.getButtons().size() <= 0) {
                return url;
            }
            for (int i = 0; i < bean.getButtons().size(); i++) {
                if (type.equals(bean.getButtons().get(i).getValue())
                        && bean.getButtons().get(i).getUrls() != null
                        && bean.getButtons().get(i).getUrls().size() > 0) {
                    url = bean.getButtons().get(i).getUrls().get(0).getValue();
                }
            }
        }
        return url;
    }

    /**
     * The scoreboard is released and dropped, while the match view is only dropped, so
     * refreshLiveData then reloads neither.
     */
    public void release() {
        if (scoreboardView != null) {
            scoreboardView.release();
            scoreboardView = null;
        }
        if (matchDataView != null) {
            matchDataView = null;
        }
    }

    /**
     * Updates the adapter and the videoList field that switchToVideo indexes. Nothing happens
     * before the video list exists or when the new list is empty.
     */
    public void refreshVideoList(List<HighBitrateEntity.DataBean.MultiViewListBean> multiViewList) {
        if (videoAdapter != null) {
            if (multiViewList != null && multiViewList.size() > 0) {
                // Only a non-empty list replaces videoList. Focus and the click position are left
                // unchanged.
                videoList = multiViewList;
                videoAdapter.setData(multiViewList);
            }
        }
    }

    /**
     * Needs the angle strip to have been built. position must be a valid index into videoList,
     * because the clamp in videoMoveToPosition changes only the scroll target, not the index used
     * below. The given resource id is shown in a dialog after the switch, and the adapter then
     * marks the item as clicked.
     */
    public void switchToVideo(int position, int multiSwitchFail) {
        videoMoveToPosition(position);
        switchMultiVideo(position, videoList.get(position), true, multiSwitchFail);
        videoAdapter.setClickPosition(position);
    }
}
