/*
 * Lists the teams of one group, one row per team, showing the team's long name, its scored value
 * and a flag image. The flag comes from MultiDataUtils using the team's country code and is loaded
 * with Glide. A null team or missing standings produce empty text instead of a crash. setData
 * replaces the list and redraws all rows.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.MultiScoreboardEntity;
import com.pelvania.tv.utils.MultiDataUtils;

import java.util.List;

public class OverturnViewAdapter extends RecyclerView.Adapter<OverturnViewAdapter.MyViewHolder> {
    private Context mContext;
    private List<MultiScoreboardEntity.StandingsBean.GroupsBean.TeamsBean> data;

    public OverturnViewAdapter(Context context, List<MultiScoreboardEntity.StandingsBean.GroupsBean.TeamsBean> list) {
        this.mContext = context;
        this.data = list;
    }

    public void setData(List<MultiScoreboardEntity.StandingsBean.GroupsBean.TeamsBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_overturn_view, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        MultiScoreboardEntity.StandingsBean.GroupsBean.TeamsBean bean = data.get(i);
        // A null team shows an empty name, so a recycled holder does not keep the previous team's
        // name.
        myViewHolder.country_name.setText(bean != null ? bean.getTeamNameLong() : "");
        // Both the team and its standings must be present before the scored value is read; if
        // either is missing, the score is cleared.
        if (bean != null && bean.getStandings() != null) {
            // String.valueOf turns the scored value into text before it is shown.
            myViewHolder.score.setText(String.valueOf(bean.getStandings().getScored()));
        } else {
            myViewHolder.score.setText("");
        }
        // The flag is loaded only for a non-null team; for a null team no new image is requested.
        if (bean != null)
            Glide.with(mContext).load(MultiDataUtils.getCountryFlag(bean.getTeamCountryCode()))
                    .into(myViewHolder.flag);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView flag;
        private TextView country_name;
        private TextView score;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_national_flag_item_overturn);
            country_name = itemView.findViewById(R.id.tv_country_name_item_overturn);
            score = itemView.findViewById(R.id.tv_score_item_overturn);
        }
    }
}
