/*
 * Shows cards for a list of video views, each with a thumbnail, a title and a status badge. The
 * card at clickPosition shows an animated gif and a playing badge. Every other card shows a badge
 * taken from liveStatus: 0 not started (with the start time), 1 live, 2 over. Focusing a card
 * reports its position to the focus listener and swaps a long title for a scrolling one. Clicking
 * a live card makes it the selection, calls the click listener and redraws. Clicking a card in any
 * other state only shows a toast. setClickPosition lets the caller move the selection from outside
 * without a click.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.mvp.ui.view.AutoScrollTextView;
import com.selvezo.toast.SelvezoToast;
import com.selvezo.utils.app.SelvezoResUtils;
import com.selvezo.utils.time.SelvezoTimeUtils;

import java.util.List;

public class MultiPerspectiveVideoAdapter extends RecyclerView.Adapter<MultiPerspectiveVideoAdapter.MyViewHolder> {
    // 当前选中的位置
    private int clickPosition = 0;
    private Context mContext;
    private List<HighBitrateEntity.DataBean.MultiViewListBean> data;
    private onItemClickListener mListener;
    private OnItemFocusListener itemFocusListener;

    public MultiPerspectiveVideoAdapter(Context context, List<HighBitrateEntity.DataBean.MultiViewListBean> list) {
        this.mContext = context;
        this.data = list;
    }

    public void setData(List<HighBitrateEntity.DataBean.MultiViewListBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * 设置条目点击的监听
     */
    public void setItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Any int is stored as given; a value outside the list just leaves no card marked as playing
     * after the redraw.
     */
    public void setClickPosition(int position) {
        clickPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置焦点变化后的监听
     */
    public void setItemFocusListener(OnItemFocusListener listener) {
        this.itemFocusListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_video, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        final HighBitrateEntity.DataBean.MultiViewListBean bean = data.get(i);
        // The live icon is shown as a placeholder until the thumbnail loads, and it stays in place
        // if loading never succeeds.
        Glide.with(mContext).load(bean.getImage()).apply(new RequestOptions().placeholder(R.drawable.live_icon_living))
                .into(myViewHolder.image);
        myViewHolder.title.setText(bean.getTitle());
        // The selected card shows the playing badge whatever its liveStatus, and setLiveStatus is
        // not called for it.
        if (i == clickPosition) {
            myViewHolder.gif.setVisibility(View.VISIBLE);
            Glide.with(mContext).asGif().load(R.drawable.living).into(myViewHolder.gif);
            myViewHolder.state_title.setText(SelvezoResUtils.getString(R.string.playing));
            myViewHolder.state_bg.setBackground(SelvezoResUtils.getDrawable(R.drawable.live_icon_playing));
        } else {
            // The gif is hidden on every other card so a recycled holder does not keep the
            // animation from its last selected card.
            myViewHolder.gif.setVisibility(View.GONE);
            setLiveStatus(myViewHolder, bean);
        }
        myViewHolder.rl.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && null != itemFocusListener) {
                itemFocusListener.onItemFocus(i);
            }
            // Only titles longer than 9 characters switch to the scrolling view on focus; a
            // 12-character title scrolls, while a 9-character one stays in the plain TextView.
            // Losing focus always restores the plain title.
            if (hasFocus && !TextUtils.isEmpty(bean.getTitle()) && bean.getTitle().length() > 9) {
                myViewHolder.scrollTitle.setVisibility(View.VISIBLE);
                myViewHolder.title.setVisibility(View.GONE);
                myViewHolder.scrollTitle.setText(bean.getTitle());
                // The status text is made visible here, and no line in this adapter hides it.
                myViewHolder.state_title.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.title.setVisibility(View.VISIBLE);
                myViewHolder.scrollTitle.setVisibility(View.GONE);
            }
        });
        myViewHolder.rl.setOnClickListener(v -> {
            // Only liveStatus 1 can become the selection; this check runs on the bean captured at
            // bind time.
            if (bean.getLiveStatus() == 1) {
                // clickPosition is updated before the listener runs, so a listener that reads the
                // adapter already sees the new selection; the listener itself is given the
                // bind-time i.
                clickPosition = myViewHolder.getAdapterPosition();
                if (mListener != null) {
                    mListener.onVideoItemClick(i, bean);
                }
                notifyDataSetChanged();
            } else {
                // Status 0 gets the not-started tip, and any other value except 1 (2 or an unknown
                // value) gets the ended tip.
                SelvezoToast.makeNormal(bean.getLiveStatus() == 0 ? R.string.multi_video_not_start_tips : R.string.multi_video_end_tips).show();
            }
        });
    }

    /**
     * Sets the status text, badge background and clickable flag for a card that is not selected. A
     * liveStatus other than 0, 1 or 2 matches no branch, so the holder keeps whatever these views
     * showed for its previous row.
     */
    private void setLiveStatus(MyViewHolder myViewHolder, HighBitrateEntity.DataBean.MultiViewListBean bean) {
        if (bean.getLiveStatus() == 0) {
            // The start time of day is formatted with the pattern HH:mm in zone GMT+08.
            myViewHolder.state_title.setText(SelvezoTimeUtils.format(bean.getStarttime(), "HH:mm", "GMT+08"));
            myViewHolder.state_bg.setBackground(SelvezoResUtils.getDrawable(R.drawable.live_icon_not_start));
            myViewHolder.rl.setClickable(false);
        } else if (bean.getLiveStatus() == 1) {
            myViewHolder.state_title.setText(SelvezoResUtils.getString(R.string.living));
            myViewHolder.state_bg.setBackground(SelvezoResUtils.getDrawable(R.drawable.live_icon_living));
            myViewHolder.rl.setClickable(true);
        } else if (bean.getLiveStatus() == 2) {
            myViewHolder.state_title.setText(SelvezoResUtils.getString(R.string.is_over));
            myViewHolder.state_bg.setBackground(SelvezoResUtils.getDrawable(R.drawable.live_icon_end));
            myViewHolder.rl.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The id is just the row position, so it follows the slot and not the video in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private AutoScrollTextView scrollTitle;
        private TextView state_title;
        private LinearLayout state_bg;
        private RelativeLayout rl;
        private ImageView gif; //是否选中的动图

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl_item_multi_video);
            title = itemView.findViewById(R.id.tv_title_item_multi_video);
            scrollTitle = itemView.findViewById(R.id.astv_title_item_multi_video);
            state_title = itemView.findViewById(R.id.tv_state_item_multi_video);
            gif = itemView.findViewById(R.id.iv_gif_item_multi_video);
            state_bg = itemView.findViewById(R.id.ll_state_item_multi_video);
            image = itemView.findViewById(R.id.iv_item_multi_video);
        }
    }

    public interface onItemClickListener {
        void onVideoItemClick(int position, HighBitrateEntity.DataBean.MultiViewListBean bean);
    }

    public interface OnItemFocusListener {
        void onItemFocus(int position);
    }
}
