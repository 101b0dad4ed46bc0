/*
 * Inflates the video guide layout into itself and does nothing more; it holds no data and reacts
 * to nothing after construction.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelvania.tv.R;

/**
 * 视频引导View
 */

public class VideoGuideView extends RelativeLayout {

    private Context mContext;

    public VideoGuideView(Context context) {
        this(context, null);
    }

    public VideoGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    /**
     * Inflating with this view as root attaches the layout's children directly under this
     * RelativeLayout, so the layout file supplies all of its content.
     */
    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_video_guide, this);
        initView();
        setListener();
    }

    private void initView() {

    }

    private void setListener() {

    }
}
