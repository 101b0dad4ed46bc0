/*
 * Binds a list of CompareDataBean rows into a RecyclerView, each row showing a label, the home and
 * away values as text, and two bars sized from those values. Bar widths are set by posting to each
 * bar's parent, so they are computed after layout, when the parent width is known. setData swaps
 * the list reference and redraws every row.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvania.tv.R;
import com.pelvania.tv.litepal.CompareDataBean;

import java.util.List;

public class MatchDataAdapter extends RecyclerView.Adapter<MatchDataAdapter.MyViewHolder> {

    private Context mContext;
    private List<CompareDataBean> data;

    public MatchDataAdapter(Context mContext, List<CompareDataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setData(List<CompareDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_match_data_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        CompareDataBean compareDataBean = data.get(i);
        holder.tv_brief.setText(compareDataBean.getTypeName());
        // Stat ID 2 gets a percent sign appended to both values; any other ID shows them as plain
        // numbers.
        if (compareDataBean.getStatsID() == 2) {
            holder.tv_left_data.setText(compareDataBean.getHomeTeamValue() + "%");
            holder.tv_right_data.setText(compareDataBean.getAwayTeamValue() + "%");
        } else {
            holder.tv_left_data.setText(String.valueOf(compareDataBean.getHomeTeamValue()));
            holder.tv_right_data.setText(String.valueOf(compareDataBean.getAwayTeamValue()));
        }

        // The +1 keeps the denominator non-zero when both values are 0, so the bars never quite
        // fill their parents; e.g. home 3 and away 1 give max 5, so the bars take 3/5 and 1/5 of
        // the parents' widths.
        double maxData = compareDataBean.getHomeTeamValue() + compareDataBean.getAwayTeamValue() + 1;
        setMyProgress(holder.fl_left_parent, holder.iv_left, maxData, compareDataBean.getHomeTeamValue());
        setMyProgress(holder.fl_right_parent, holder.iv_right, maxData, compareDataBean.getAwayTeamValue());
    }

    private void setMyProgress(FrameLayout parent, ImageView iv, double maxData, double tmpData) {
        // Skips missing views and a zero maximum, which here can only come from the two values
        // summing to -1.
        if (parent != null && iv != null && maxData != 0) {
            // Posting defers the sizing until the parent is laid out, so getWidth returns the real
            // width instead of 0 on first bind.
            parent.post(() -> {
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                // The int cast truncates, e.g. a 300px parent with ratio 3/5 gives 180.
                layoutParams.width = (int) (parent.getWidth() * (tmpData / maxData));
                iv.setLayoutParams(layoutParams);
                iv.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_left, iv_right;
        private FrameLayout fl_left_parent, fl_right_parent;
        private TextView tv_brief, tv_right_data, tv_left_data;

        public MyViewHolder(View view) {
            super(view);
            this.iv_left = view.findViewById(R.id.iv_progress_left_match_data);
            this.iv_right = view.findViewById(R.id.iv_progress_right_match_data);
            this.fl_left_parent = view.findViewById(R.id.fl_left_match_data);
            this.fl_right_parent = view.findViewById(R.id.fl_right_match_data);

            this.tv_brief = view.findViewById(R.id.tv_brief_item_match_data);
            this.tv_right_data = view.findViewById(R.id.tv_right_data_item_match_data);
            this.tv_left_data = view.findViewById(R.id.tv_left_data_item_match_data);
        }
    }
}
