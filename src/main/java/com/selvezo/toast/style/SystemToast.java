package com.selvezo.toast.style;

import android.widget.TextView;
import android.widget.Toast;

import com.selvezo.toast.SelvezoToast;

public class SystemToast extends BaseToast {

    public SystemToast(String text) {
        super(text);
    }

    @Override
    protected void createToast() {
        super.createToast();
        if (SelvezoToast.getInstance().toast != null) {
            // This is the reverse of NormalToast: a toast whose view lacks the platform's message
            // view is a custom one, whose setText would throw, so it is replaced by a text toast.
            TextView tv = SelvezoToast.getInstance().toast.getView().findViewById(android.R.id.message);
            if (tv == null) {
                SelvezoToast.getInstance().toast.cancel();
                SelvezoToast.getInstance().toast = null;
            }
        }
        if (SelvezoToast.getInstance().toast == null) {
            SelvezoToast.getInstance().toast = Toast.makeText(SelvezoToast.getContext(), text, duration);
        }
    }

    @Override
    protected void setToast() {
        super.setToast();
        // A reused toast keeps its old text, so the text is set on every show.
        SelvezoToast.getInstance().toast.setText(text);
    }
}
