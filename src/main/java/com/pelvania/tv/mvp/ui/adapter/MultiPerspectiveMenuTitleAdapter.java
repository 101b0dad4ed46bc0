/*
 * Shows a row of tab titles where one selected tab has gradient text and the focused tab shows an
 * underline. The only selection state is clickPosition, which starts at 0, so the first tab is
 * highlighted before any click. A click sends the tab's position and type to the listener, then
 * moves the highlight and redraws every row. setData swaps the list reference and redraws, and a
 * null list simply shows no tabs.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvania.tv.R;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.utils.TextColorUtils;

import java.util.List;

public class MultiPerspectiveMenuTitleAdapter extends RecyclerView.Adapter<MultiPerspectiveMenuTitleAdapter.MyViewHolder> {
    // 当前选中的位置
    private int clickPosition = 0;
    private Context mContext;
    private List<HighBitrateEntity.DataBean.TabsBean> data;
    private onItemClickListener mListener;

    public MultiPerspectiveMenuTitleAdapter(Context context, List<HighBitrateEntity.DataBean.TabsBean> list) {
        this.mContext = context;
        this.data = list;
    }

    public void setData(List<HighBitrateEntity.DataBean.TabsBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * 设置条目点击的监听
     */
    public void setItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_title, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        final HighBitrateEntity.DataBean.TabsBean bean = data.get(i);
        // Each holder is recycled, so every bind either sets or clears the gradient; without the
        // clear branch, a reused holder would keep the old highlight.
        if (i == clickPosition) {
            TextColorUtils.setTextColorGradient(myViewHolder.title, R.color.multi_menu_title_hl_start,
                    R.color.multi_menu_title_hl_end);
        } else {
            TextColorUtils.clearTextColorGradient(myViewHolder.title);
        }
        myViewHolder.title.setText(bean.getTitle());
        // The focus and click listeners are set again on each bind so they capture this row's bean
        // and holder instead of those of an earlier row.
        myViewHolder.rl.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The underline only tracks focus and is separate from the gradient selection, so
                // one tab can be highlighted while another is focused.
                myViewHolder.iv_bottom_line.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_bottom_line.setVisibility(View.INVISIBLE);
            }
        });
        myViewHolder.rl.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener gets i, the position at bind time, while the highlight below uses
                // getAdapterPosition, the holder's current position.
                mListener.onTitleItemClick(i, bean.getType());
            }
            clickPosition = myViewHolder.getAdapterPosition();
            // A full redraw is needed because the old highlighted row must also be rebound to lose
            // its gradient.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout rl;
        private ImageView iv_bottom_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_multi_title);
            rl = itemView.findViewById(R.id.rl_item_multi_title);
            iv_bottom_line = itemView.findViewById(R.id.iv_item_multi_title_line);
        }
    }

    public interface onItemClickListener {
        void onTitleItemClick(int position, String type);
    }
}
