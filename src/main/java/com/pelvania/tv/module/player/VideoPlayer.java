/*
 * Wraps a VideoView that fills the frame and reports to StatisticAnalysisService, binding it on
 * the first play. Each initPlay picks a stream, records a start time and sets the path. When the
 * stream is prepared, the elapsed time goes to getResult and playback starts. Speed collection
 * begins when the service connects, or on each later initPlay once bound. Detaching from the
 * window stops playback and collection and unbinds. The bind flag and the service reference are
 * kept apart because binding succeeds before the connection callback arrives.
 */
package com.pelvania.tv.module.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pelvania.cctvplayer.entity.CCTVMainPlayEntity;
import com.pelvania.cctvplayer.entity.CCTVStreamEntity;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.module.player.utils.SwitchVideoUtils;
import com.pelvania.tv.module.service.StatisticAnalysisService;
import com.pelvania.tv.module.service.impl.StatisticAnalysisBinderInterface;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;

/**
 * Plays the chosen stream of a play entity with the platform's VideoView, and feeds
 * StatisticAnalysisService the speed samples and load time of each start.
 */
public class VideoPlayer extends FrameLayout {
    private VideoView videoView;
    private CCTVMainPlayEntity playEntity;
    private StatisticAnalysisService statisticService;
    /**
     * True from a successful bindService until detach. It is set before onServiceConnected fires,
     * so statisticService can still be null while this is true.
     */
    private boolean isBound = false;
    /**
     * An elapsed-realtime stamp taken just before setVideoPath, so the load time covers preparing
     * the stream.
     */
    private long startTime;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Any other binder type is ignored, which leaves collection off.
            if (service instanceof StatisticAnalysisBinderInterface) {
                statisticService = ((StatisticAnalysisBinderInterface) service).getStatisticAnalysisService();
                // Handles the first play: initPlay cannot start collection before the service
                // reference exists.
                startCollect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // isBound stays true, so detaching still unbinds the connection.
            statisticService = null;
        }
    };

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            // Example: a start stamp of 10000 ms and preparation at 12500 ms give a load time of
            // 2500 ms.
            long loadTime = SystemClock.elapsedRealtime() - startTime;
            if (statisticService != null) {
                SelvezoLogUtils.i("load time = " + loadTime + "; result = " + statisticService.getResult(loadTime));
            }
            // Playback starts only here, once the stream is prepared. setVideoPath alone does not
            // play.
            videoView.start();
        });
    }

    public CCTVMainPlayEntity getPlayEntity() {
        return playEntity;
    }

    /**
     * Plays the stream marked default (a multi-view angle's rate), else the default index, else the
     * first one.
     */
    public void initPlay(CCTVMainPlayEntity entity, HighBitrateEntity.DataBean data, boolean isStart) {
        // Stored even when the entity is null or has no streams, so getPlayEntity returns the last
        // request even though nothing plays.
        this.playEntity = entity;
        if (entity == null || entity.getCodeRateList() == null || entity.getCodeRateList().isEmpty()) {
            return;
        }
        // May rewrite the entity's default index from the saved speed test before the next line
        // reads it.
        SwitchVideoUtils.setDefaultVideo(isStart, entity);
        List<CCTVStreamEntity> list = entity.getCodeRateList();
        int index = entity.getdefaultIndex();
        // An out-of-range index falls back to the first stream. For a list of 3, an index of 5 or
        // -1 gives stream 0.
        CCTVStreamEntity stream = list.get(index >= 0 && index < list.size() ? index : 0);
        // A stream flagged default overrides the index choice, and the first flagged one wins.
        for (CCTVStreamEntity streamEntity : list) {
            if (streamEntity.isDefault()) {
                stream = streamEntity;
                break;
            }
        }
        SelvezoLogUtils.i("initPlay url = " + stream.getPlayURL());
        startTime = SystemClock.elapsedRealtime();
        videoView.setVideoPath(stream.getPlayURL());
        if (isBound) {
            startCollect();
        } else {
            // bindService returns false when the service cannot be bound. isBound then stays
            // false, so the next initPlay tries again.
            isBound = getContext().bindService(new Intent(getContext(), StatisticAnalysisService.class),
                    connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Does nothing until the service has connected.
     */
    private void startCollect() {
        if (statisticService != null) {
            statisticService.setVideoPlayer(this);
            statisticService.startInternetSpeedCollect(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        videoView.stopPlayback();
        if (isBound) {
            if (statisticService != null) {
                statisticService.stopCollect();
            }
            // Unbinds only when the bind succeeded, because unbinding a connection that was never
            // bound throws.
            getContext().unbindService(connection);
            isBound = false;
            statisticService = null;
        }
    }
}
