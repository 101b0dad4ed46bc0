/*
 * Holds the player screen's views and lets outside callers drive them, since the fragment sets no
 * listeners, loads no data and has no presenter. getVideoPlayer hands out the player, the
 * small-window focus frame is switched by visibility, showLogo loads a logo with Glide, and
 * showMultiDialog shows a single reused tips dialog. All view fields are set in initView, so every
 * public method needs the view to exist first.
 */
package com.pelvania.tv.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvania.tv.R;
import com.pelvania.tv.base.BaseFragment;
import com.pelvania.tv.base.BasePresenter;
import com.pelvania.tv.module.player.VideoPlayer;
import com.pelvania.tv.mvp.ui.dialog.MultiTipsDialog;
import com.selvezo.utils.content.SelvezoLogUtils;

/**
 * The player screen: the video, the multi-view menu with its right data panel, the channel logo
 * and the focus frame of the small window.
 */
public class VideoFragment extends BaseFragment {
    public static VideoFragment getInstance() {
        return new VideoFragment();
    }

    /**
     * Null until initView runs; callers of getVideoPlayer get null before then.
     */
    private VideoPlayer videoPlayer;
    private ImageView iv_logo;
    private View smallWindowsFocus;
    private MultiTipsDialog multiTipsDialog;

    @Override
    protected void initView() {
        videoPlayer = mRootView.findViewById(R.id.video_player);
        iv_logo = mRootView.findViewById(R.id.iv_logo_video);
        smallWindowsFocus = mRootView.findViewById(R.id.v_small_windows_focus);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        // Nothing in this fragment uses mPresenter, so there is no presenter to create.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void showSmallWindowsFocus() {
        smallWindowsFocus.setVisibility(View.VISIBLE);
    }

    public void hideSmallWindowsFocus() {
        // GONE rather than INVISIBLE, so the frame takes no layout space while hidden.
        smallWindowsFocus.setVisibility(View.GONE);
    }

    public void showLogo(String logoImg, String logoConfig) {
        SelvezoLogUtils.i("showLogo logoImg = " + logoImg + "; logoConfig = " + logoConfig);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this).load(logoImg).into(iv_logo);
        // Made visible at once, before Glide's asynchronous load ends, so the previous image or
        // none shows until the new one arrives.
        iv_logo.setVisibility(View.VISIBLE);
    }

    /**
     * One dialog is kept and refreshed; its button closes it.
     */
    public void showMultiDialog(String title, boolean isEnd) {
        if (multiTipsDialog == null) {
            // The lambda reads the field when the button is pressed, after this assignment, so it
            // dismisses this same dialog.
            multiTipsDialog = new MultiTipsDialog(getActivity(), title, isEnd, () -> multiTipsDialog.dismiss());
        } else {
            // Only the first call's title and isEnd go to the constructor; later calls update the
            // existing dialog in place.
            multiTipsDialog.refreshTipsUI(title, isEnd);
        }
        // Runs in both branches, so a dismissed dialog shows again with the new text.
        multiTipsDialog.show();
    }
}
