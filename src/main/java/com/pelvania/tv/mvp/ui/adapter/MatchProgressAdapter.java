/*
 * Lays out a vertical timeline of match minutes, each row showing a minute label flanked by left
 * and right horizontal lists of event icons drawn by MatchProgressEventAdapter. Row height is
 * fixed once in the constructor from the screen height and the initial list size. Each bind resets
 * the row, then shows the minute and whichever side lists have events, reusing the holder's nested
 * adapters once they exist.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvania.tv.R;
import com.pelvania.tv.litepal.UIMultiMatchProgressEntity;
import com.selvezo.utils.app.SelvezoResUtils;
import com.selvezo.utils.content.SelvezoLogUtils;
import com.selvezo.utils.device.SelvezoScreenUtils;

import java.util.List;

public class MatchProgressAdapter extends RecyclerView.Adapter<MatchProgressAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Minimum number of rows the fixed row height is shared among.
     */
    private int maxSingleNum = 14;
    private List<UIMultiMatchProgressEntity> data;
    private int itemViewHeight;

    public MatchProgressAdapter(Context mContext, List<UIMultiMatchProgressEntity> data) {
        this.mContext = mContext;
        this.data = data;
        // Raises the divisor to the list size once it has 14 or more entries, e.g. 20 entries
        // divide by 20 while 5 entries still divide by 14; setData does not recompute it.
        maxSingleNum = data == null ? maxSingleNum : (data.size() >= maxSingleNum ? data.size() : maxSingleNum);
        // Each row gets its share of 51% of the screen height, e.g. a 1080px screen with divisor
        // 14 gives (int)(550.8 / 14) = 39px.
        itemViewHeight = (int) (SelvezoScreenUtils.getHeight() * 0.51 / maxSingleNum);
        SelvezoLogUtils.i("MatchProgressAdapter itemViewHeight = " + itemViewHeight);
    }

    public void setData(List<UIMultiMatchProgressEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_match_progress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        RecyclerView.LayoutParams parentLayoutParams = (RecyclerView.LayoutParams) holder.parent.getLayoutParams();
        parentLayoutParams.height = itemViewHeight;
        // A bottom margin of dp_10 applies only while the current list holds fewer than 10 items.
        parentLayoutParams.bottomMargin = data.size() >= 10 ? 0 : (int) SelvezoResUtils.getDimension(R.dimen.dp_10);
        UIMultiMatchProgressEntity eventData = data.get(i);
        // Holders are recycled, so the minute and both side lists are hidden first and only this
        // item's data shows them again.
        hideAllIcon(holder);

        //时间
        holder.time.setVisibility(View.VISIBLE);
        holder.time.setText(eventData.getMinute() + "'");
        if (eventData.getLeftData() != null && eventData.getLeftData().size() > 0) {
            holder.rv_left.setVisibility(View.VISIBLE);
            if (holder.adapterLeft == null) {
                // reverseLayout true lays the left icons out from the right edge; the right list
                // below uses normal left-to-right order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
                holder.rv_left.setLayoutManager(layoutManager);
                holder.adapterLeft = new MatchProgressEventAdapter(mContext, eventData.getLeftData());
                holder.rv_left.setAdapter(holder.adapterLeft);
            } else {
                // A recycled holder keeps its nested adapter and only swaps the list, so no new
                // layout manager is created per bind.
                holder.adapterLeft.setData(eventData.getLeftData());
            }
        } else {
            holder.rv_left.setVisibility(View.GONE);
        }

        if (eventData.getRightData() != null && eventData.getRightData().size() > 0) {
            holder.rv_right.setVisibility(View.VISIBLE);
            if (holder.adapterRight == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                holder.rv_right.setLayoutManager(layoutManager);
                holder.adapterRight = new MatchProgressEventAdapter(mContext, eventData.getRightData());
                holder.rv_right.setAdapter(holder.adapterRight);
            } else {
                holder.adapterRight.setData(eventData.getRightData());
            }
        } else {
            holder.rv_right.setVisibility(View.GONE);
        }
    }

    private void hideAllIcon(MyViewHolder holder) {
        holder.time.setVisibility(View.INVISIBLE);
        holder.rv_left.setVisibility(View.GONE);
        holder.rv_right.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout parent;
        private RecyclerView rv_left, rv_right;
        private TextView time;
        private MatchProgressEventAdapter adapterLeft, adapterRight;

        public MyViewHolder(View view) {
            super(view);
            this.parent = view.findViewById(R.id.rl_parent_item_match_progress);
            this.time = view.findViewById(R.id.mptv_time_item_match_progress);
            this.rv_right = view.findViewById(R.id.rv_right_item_match_progress);
            this.rv_left = view.findViewById(R.id.rv_left_item_match_progress);
        }
    }
}
