package com.selvezo.toast.style;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvezo.toast.SelvezoToast;
import com.selvezo.toast.R;

public class NormalToast extends BaseToast {
    /**
     * Inflated when the object is built, so SelvezoToast.init must already have run. A view passed
     * to view() replaces it.
     */
    private View view = View.inflate(SelvezoToast.getContext(), R.layout.view_normal_toast, null);
    private int textSize = 0;
    private int textColor = R.color.toast_text_color;
    private int background = R.drawable.toast_normal_bg;

    public NormalToast(String text) {
        super(text);
    }

    public NormalToast view(View view) {
        this.view = view;
        return this;
    }

    public NormalToast textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public NormalToast textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public NormalToast background(int background) {
        this.background = background;
        return this;
    }

    @Override
    protected void createToast() {
        super.createToast();

        if (SelvezoToast.getInstance().toast != null) {
            // A shared toast whose view lacks selvezo_toast_message came from SystemToast, so it is
            // discarded and a custom toast is built instead.
            TextView tv = SelvezoToast.getInstance().toast.getView().findViewById(R.id.selvezo_toast_message);
            if (tv == null) {
                SelvezoToast.getInstance().toast.cancel();
                SelvezoToast.getInstance().toast = null;
            }
        }
        if (SelvezoToast.getInstance().toast == null) {
            SelvezoToast.getInstance().toast = new Toast(SelvezoToast.getContext());
        }
    }

    @Override
    protected void setToast() {
        super.setToast();
        // setView must come before the lookup below, which reads through the toast's current view.
        SelvezoToast.getInstance().toast.setView(view);
        TextView tv = SelvezoToast.getInstance()
                .toast
                .getView()
                .findViewById(R.id.selvezo_toast_message);
        // A custom view without selvezo_toast_message gets only the background. Text, size and color
        // are skipped.
        if (tv != null) {
            tv.setText(text);
            // A value of 0 or less keeps the layout's own size. Positive values are in dp.
            if (textSize > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            }
            // textColor and background hold resource ids, not color values.
            tv.setTextColor(SelvezoToast.getContext().getResources().getColor(textColor));
        }
        view.setBackground(SelvezoToast.getContext().getResources().getDrawable(background));
    }
}
