/*
 * Shows two scoreboard groups as the front and back faces of a card and flips between them every
 * five seconds. setData stores both groups, fills or refreshes one RecyclerView per face, and
 * restarts a Timer whose task posts flipCard to the UI thread. The two AnimatorSets are loaded
 * once and retargeted on each flip, and mIsShowBack records which face is up. The Timer keeps
 * flipping until release cancels it.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvania.tv.R;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.mvp.ui.adapter.OverturnViewAdapter;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 记分板翻牌View
 */

public class OverturnView extends RelativeLayout {

    private Context mContext;

    /**
     * Front and back faces of the card; the animators are aimed at these two containers, not at
     * the views inside them.
     */
    private RelativeLayout rl_overturn_front,rl_overturn_back;
    private TextView tv_group_name_overturn_front, tv_group_name_overturn_back;
    private RecyclerView rv_overturn_front, rv_overturn_back;

    /**
     * Created on the first setData with both groups present and reused afterwards, so later calls
     * only push new team lists.
     */
    private OverturnViewAdapter adapterFront, adapterBack;
    private List<String> data;

    // 翻牌动画
    private boolean mIsShowBack;
    /**
     * mRightOutSet always animates the face leaving and mLeftInSet the face arriving; mIsShowBack
     * starts false (front up) and decides which container each set gets.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;

    private MultiScoreboardEntity.StandingsBean.GroupsBean frontGroupsBean,backGroupsBean;


    public OverturnView(Context context) {
        this(context, null);
    }

    public OverturnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so init runs once whichever constructor is used.
     */
    public OverturnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_overturn, this);
        // initView must run before initAnimation, which reads the face containers found here.
        initView();
        initAnimation();
        setListener();
    }

    private void initView() {
        rl_overturn_front = findViewById(R.id.rl_overturn_front);
        rl_overturn_back = findViewById(R.id.rl_overturn_back);
        tv_group_name_overturn_front = findViewById(R.id.tv_group_name_overturn_front);
        tv_group_name_overturn_back = findViewById(R.id.tv_group_name_overturn_back);
        rv_overturn_front = findViewById(R.id.rv_overturn_front);
        rv_overturn_back = findViewById(R.id.rv_overturn_back);

    }

    private void setListener() {
    }

    private void initAnimation() {
        setAnimators();
        setCameraDistance();
        // The back face starts fully transparent so only the front shows until the first flip.
        rl_overturn_back.setAlpha(0);
    }

    /**
     * The flip timer is restarted on every call, even when either bean is null and the lists are
     * left as they were.
     */
    public void setData(MultiScoreboardEntity.StandingsBean.GroupsBean frontGroupsBean,
                        MultiScoreboardEntity.StandingsBean.GroupsBean backGroupsBean) {
        this.frontGroupsBean = frontGroupsBean;
        this.backGroupsBean = backGroupsBean;

        initRecyclerView();
        startTimeTask();
    }

    private void initRecyclerView() {
        // Both groups are needed; if either is null, neither face's name nor list is touched.
        if (frontGroupsBean != null && backGroupsBean != null) {
            tv_group_name_overturn_front.setText(frontGroupsBean.getName());
            tv_group_name_overturn_back.setText(backGroupsBean.getName());

            if (adapterFront == null) {
                adapterFront = new OverturnViewAdapter(mContext, frontGroupsBean.getTeams());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rv_overturn_front.setLayoutManager(layoutManager);
                rv_overturn_front.setAdapter(adapterFront);
            } else {
                adapterFront.setData(frontGroupsBean.getTeams());
            }

            if (adapterBack == null) {
                adapterBack = new OverturnViewAdapter(mContext, backGroupsBean.getTeams());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rv_overturn_back.setLayoutManager(layoutManager);
                rv_overturn_back.setAdapter(adapterBack);
            } else {
                adapterBack.setData(backGroupsBean.getTeams());
            }
        }
    }

    private void setAnimators() {
        // 要出去
        if (mRightOutSet == null) {
            // The null checks mean each set is inflated once per view and then shared by both flip
            // directions.
            mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_overturn_out);
        }
        // 要进来
        if (mLeftInSet == null) {
            mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_overturn_in);
        }
    }

    /**
     * 设置镜头距离
     */
    private void setCameraDistance() {
        // 获取屏幕像素密度
        final float scale = getResources().getDisplayMetrics().density;
        // Scaled by screen density so the perspective stays the same in density-independent terms;
        // for example, density 2.0 gives 16000 * 2.0 = 32000 pixels.
        final float distance = 16000 * scale;

        rl_overturn_front.setCameraDistance(distance);
        rl_overturn_back.setCameraDistance(distance);
    }

    /**
     * Each call moves whichever face is up out and brings the other in, then toggles mIsShowBack;
     * starting from false, the first call sends the front out, brings the back in and sets true.
     */
    private void flipCard() {
        if (!mIsShowBack) {
            // setTarget must come before start, because the same set was last aimed at the other
            // container.
            mRightOutSet.setTarget(rl_overturn_front);
            mLeftInSet.setTarget(rl_overturn_back);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = true;
        } else {
            mRightOutSet.setTarget(rl_overturn_back);
            mLeftInSet.setTarget(rl_overturn_front);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = false;
        }
    }

    public void release() {
        SelvezoLogUtils.i("OverturnView handler release ");
        cancelTimerTask();
    }

    private Timer timer;
    private TimerTask timerTask;
    private final int ANIMATION_MSG = 0x0B;

    private void startTimeTask() {
        // Any earlier timer is cancelled first, so repeated setData calls never leave two timers
        // flipping the card out of step.
        cancelTimerTask();
        // A cancelled Timer cannot be scheduled again, so a fresh one is built each time.
        timer = new Timer(getClass().getSimpleName());
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's own thread, so the flip is posted to the UI thread;
                // when the context is not an AppCompatActivity, no flip happens at all.
                if (mContext instanceof AppCompatActivity) {
                    ((AppCompatActivity)getContext()).runOnUiThread(()->{
                        flipCard();
                        SelvezoLogUtils.i("OverturnView handler startTimeTask ======== ");
                    });
                }
            }
        };
        // Delay 0 and period 5000 ms: the first flip runs at once, so the back group shows right
        // after setData, and the faces then swap every five seconds.
        timer.schedule(timerTask, 0, 1000 * 5);
    }

    /**
     * Both references are set to null, so a second call, or a call before any start, does nothing
     * beyond logging.
     */
    private void cancelTimerTask() {
        SelvezoLogUtils.i("cancelTimerTask");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

}
