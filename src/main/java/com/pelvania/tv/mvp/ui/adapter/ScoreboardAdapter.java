/*
 * Shows groups two at a time, with each row holding one OverturnView fed a pair of consecutive
 * groups. The row count is the group count divided by 2 with integer division. For example, 5
 * groups give 2 rows: row 0 shows groups 0 and 1, row 1 shows groups 2 and 3, and group 4 is never
 * shown. When a holder is recycled, its OverturnView's release is called. The two detach callbacks
 * only write log lines.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvania.tv.R;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.mvp.ui.view.multiperspective.OverturnView;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;

public class ScoreboardAdapter extends RecyclerView.Adapter<ScoreboardAdapter.MyViewHolder> {
    private Context mContext;
    private List<MultiScoreboardEntity.StandingsBean.GroupsBean> data;

    public ScoreboardAdapter(Context context, List<MultiScoreboardEntity.StandingsBean.GroupsBean> list) {
        this.mContext = context;
        this.data = list;
    }

    public void setData(List<MultiScoreboardEntity.StandingsBean.GroupsBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scoreboard, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Every row below getItemCount is bound, so no row keeps what a recycled holder showed.
        if (i >= 0 && i < getItemCount()) {
            // Row i reads groups 2i and 2i+1, for example row 1 reads indices 2 and 3. Since i is
            // below size / 2, 2i + 1 is at most size - 1, so this check only guards the indices.
            if (i*2 < data.size() && (i*2+1) < data.size()) {
                myViewHolder.overturnView.setData(data.get(i*2), data.get(i*2 + 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Integer division drops an odd last group, and a list of 0 or 1 groups gives no rows.
        return data == null ? 0 : data.size() / 2;
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        SelvezoLogUtils.i("release onViewRecycled Item被回收  handler释放");
        holder.overturnView.release();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        SelvezoLogUtils.i("release onDetachedFromRecyclerView  handler");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        SelvezoLogUtils.i("release onViewDetachedFromWindow  handler");
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private OverturnView overturnView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            overturnView = itemView.findViewById(R.id.ov_item_scoreboard);
        }
    }
}
