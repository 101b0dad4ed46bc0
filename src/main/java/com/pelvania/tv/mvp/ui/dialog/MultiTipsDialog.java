/*
 * A full-width modal tips dialog that switches between a title-only layout and an ending layout
 * with a button. The constructor inflates the layout, wires the button to the listener and applies
 * the initial state. After that, refreshTipsUI can be called again to swap states on the same
 * instance.
 */
package com.pelvania.tv.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pelvania.tv.R;

/**
 * 此项目中 公用提示Dialog
 */
public class MultiTipsDialog extends Dialog {

    private TextView title;
    private TextView endTitle;
    private Button btn;

    public MultiTipsDialog(Context context, String titleStr, boolean isEnd, final MultiDialogListener listener) {
        // The theme comes from the project's MyDialog style.
        super(context, R.style.MyDialog);
        init(context, titleStr, isEnd, listener);
    }

    private void init(Context context, String titleStr, boolean isEnd, final MultiDialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multi_tips, null);

        title = view.findViewById(R.id.tv_title_multi_tips_dialog);
        endTitle = view.findViewById(R.id.tv_title_btn_multi_tips_dialog);
        btn = view.findViewById(R.id.btn_multi_tips_dialog);
        // The click only forwards to the listener. The dialog does not dismiss itself, so closing
        // it is up to the listener's owner.
        btn.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onYesClick();
            }
        });

        // 此处需要手动刷新一次UI
        refreshTipsUI(titleStr, isEnd);

        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding lets the MATCH_PARENT width reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
            window.setAttributes(lp);
        }

        setContentView(view);
        // Back presses and outside taps cannot close it, so the button listener or the caller must
        // dismiss it.
        setCancelable(false);
    }

    /**
     * A null or empty titleStr keeps the title's previous text. The end-state label text is never
     * set here, so it shows whatever the layout defines.
     */
    public void refreshTipsUI(String titleStr, boolean isEnd) {
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }


        // 提示是否结束，决定显示UI 布局
        if (isEnd) {
            endTitle.setVisibility(View.VISIBLE);
            btn.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        } else {
            endTitle.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }
    }


    public interface MultiDialogListener {
        void onYesClick();
    }

}
