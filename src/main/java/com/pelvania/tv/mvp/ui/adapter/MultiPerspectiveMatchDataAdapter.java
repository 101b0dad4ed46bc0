/*
 * Shows a selectable menu of ButtonsBean entries in which the item at clickPosition is highlighted
 * with an animated GIF, a highlight background and gradient title text. A click reports the item
 * to the click listener when it has at least one URL, then moves the highlight there and rebinds
 * the whole list. Focusing an item only notifies the focus listener, and getClickPosition exposes
 * the current selection.
 */
package com.pelvania.tv.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvania.tv.R;
import com.pelvania.tv.entity.HighBitrateEntity;
import com.pelvania.tv.utils.TextColorUtils;

import java.util.List;

/**
 * 多视角中间数据菜单adapter
 */

public class MultiPerspectiveMatchDataAdapter extends RecyclerView.Adapter<MultiPerspectiveMatchDataAdapter.MyViewHolder> {

    private Context mContext;
    private List<HighBitrateEntity.DataBean.TabsBean.ButtonsBean> data;
    private onItemClickListener mListener;
    private OnItemFocusListener itemFocusListener;
    /**
     * Starts at 0 and is not reset by setData, so a shorter new list can leave no item
     * highlighted.
     */
    private int clickPosition = 0;//默认是第一个点击的

    public MultiPerspectiveMatchDataAdapter(Context mContext, List<HighBitrateEntity.DataBean.TabsBean.ButtonsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setData(List<HighBitrateEntity.DataBean.TabsBean.ButtonsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public void setItemFocusListener(OnItemFocusListener itemFocusListener) {
        this.itemFocusListener = itemFocusListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_match_data, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        HighBitrateEntity.DataBean.TabsBean.ButtonsBean buttonsBean = data.get(i);
        holder.title.setText(buttonsBean.getTitle());
        // Both branches set the background, title style and GIF visibility, so a recycled holder
        // never keeps a stale highlight.
        if (i == clickPosition) {
            //gif
            holder.gif.setVisibility(View.VISIBLE);
            Glide.with(mContext).asGif().load(R.drawable.football).into(holder.gif);
            //背景
            holder.bg.setImageResource(R.drawable.multi_menu_data_bg_hl);
            //文字
            TextColorUtils.setTextColorGradient(holder.title, R.color.multi_menu_title_hl_start, R.color.multi_menu_title_hl_end);
        } else {
            holder.bg.setImageResource(R.drawable.multi_menu_data_bg);
            TextColorUtils.clearTextColorGradient(holder.title);
            holder.gif.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind and captures the bound position i and this
        // item's bean.
        holder.rl.setOnClickListener(v -> {
            if (mListener != null && buttonsBean.getUrls() != null && buttonsBean.getUrls().size() > 0) {
                // Passes the button value as matchName and the first URL's value as matchId; an
                // item with null or empty URLs skips the callback but still becomes selected.
                mListener.onMatchDataItemClick(i, buttonsBean.getValue(), buttonsBean.getUrls().get(0).getValue());
            }
            // getAdapterPosition follows the holder's current position rather than the captured i;
            // it returns -1 for a detached holder, which leaves nothing highlighted.
            clickPosition = holder.getAdapterPosition();
            // A full refresh is needed because both the old and the new highlighted rows change.
            notifyDataSetChanged();
        });
        holder.rl.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && itemFocusListener != null) {
                itemFocusListener.onItemFocus();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface onItemClickListener {
        void onMatchDataItemClick(int position, String matchName, String matchId);
    }

    public interface OnItemFocusListener {
        void onItemFocus();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView gif, bg;
        private TextView title;
        private RelativeLayout rl;

        public MyViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_state_item_multi_match_data);
            this.gif = view.findViewById(R.id.iv_gif_item_multi_match_data);
            this.bg = view.findViewById(R.id.iv_item_multi_match_data);
            this.rl = view.findViewById(R.id.rl_item_multi_match_data);
        }
    }
}
