/*
 * Holds the placement and duration that both toast styles share, with chained setters that return
 * this. show calls createToast, which subclasses override to put a Toast into SelvezoToast's
 * shared field. It then calls setToast to apply gravity, offsets and duration, and shows the
 * toast. The base createToast does nothing, so show on a plain BaseToast only works if a shared
 * toast already exists.
 */
package com.selvezo.toast.style;

import android.view.Gravity;
import android.widget.Toast;

import com.selvezo.toast.SelvezoToast;

public class BaseToast {

    protected int gravity = Gravity.CENTER;
    protected int xOffset, yOffset;
    protected int duration = Toast.LENGTH_SHORT;
    protected String text;

    public BaseToast(String text) {
        // A null text is stored as an empty string.
        this.text = text != null ? text : "";
    }

    public BaseToast gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseToast xOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public BaseToast yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public BaseToast duration(int duration) {
        this.duration = duration;
        return this;
    }

    protected int dpToPx(final float dp) {
        // Rounds to the nearest pixel: 64 dp at density 1.5 gives 96 + 0.5, which is 96.
        return (int) (dp * SelvezoToast.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void setToast() {
        // This writes the field itself, so later shows of the same builder keep the 64 dp offset.
        if (gravity == Gravity.BOTTOM && yOffset == 0) {
            yOffset = dpToPx(64);
        }
        SelvezoToast.getInstance().toast.setGravity(gravity, xOffset, yOffset);
        SelvezoToast.getInstance().toast.setDuration(duration);
    }

    protected void createToast() {}

    public void show() {
        createToast();
        setToast();
        SelvezoToast.getInstance().toast.show();
    }
}
