/*
 * Renders a short row of event icons for one timeline side, mapping each UIEventData to a goal,
 * yellow-card or red-card drawable with a size chosen per type. getItemCount caps the row at the
 * first four events, and an event of any other kind is bound with its icon hidden.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvania.tv.R;
import com.pelvania.tv.litepal.UIEventData;
import com.pelvania.tv.utils.ChangeLayoutParams;
import com.selvezo.utils.app.SelvezoResUtils;

import java.util.List;

/**
 * 比赛进度中的事件图标adapter，最多显示4个
 */

public class MatchProgressEventAdapter extends RecyclerView.Adapter<MatchProgressEventAdapter.MyViewHolder> {

    private Context mContext;
    private List<UIEventData> data;

    public MatchProgressEventAdapter(Context mContext, List<UIEventData> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setData(List<UIEventData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_match_progress_event, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        UIEventData eventData = data.get(i);
        // Visibility is restored first because a recycled holder may have been hidden by the last
        // branch on an earlier bind.
        holder.imageView.setVisibility(View.VISIBLE);
        // The checks run in order, so an event flagged both as goal and as a card shows only the
        // goal icon.
        if (eventData.isGoal()) {
            // Goal icons use dp_13_5 for both dimensions, while both card types use dp_9_5 and
            // dp_15_5.
            ChangeLayoutParams.setViewLayoutParams(holder.imageView, (int) SelvezoResUtils.getDimension(R.dimen.dp_13_5), (int) SelvezoResUtils.getDimension(R.dimen.dp_13_5));
            holder.imageView.setImageResource(R.drawable.match_progress_goal);
        } else if (eventData.isYellowCard()) {
            ChangeLayoutParams.setViewLayoutParams(holder.imageView, (int) SelvezoResUtils.getDimension(R.dimen.dp_9_5), (int) SelvezoResUtils.getDimension(R.dimen.dp_15_5));
            holder.imageView.setImageResource(R.drawable.match_progress_yellow_card);
        } else if (eventData.isRedCard()) {
            ChangeLayoutParams.setViewLayoutParams(holder.imageView, (int) SelvezoResUtils.getDimension(R.dimen.dp_9_5), (int) SelvezoResUtils.getDimension(R.dimen.dp_15_5));
            holder.imageView.setImageResource(R.drawable.match_progress_red_card);
        } else {
            // The hidden item still counts toward the four-item cap in getItemCount.
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. six events bind only positions 0 to 3; a null list yields an empty row.
        return data == null ? 0 : Math.min(data.size(), 4);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout parent;
        private ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            this.parent = view.findViewById(R.id.fl_item_match_progress_event);
            this.imageView = view.findViewById(R.id.iv_item_match_progress_event);
        }
    }
}
