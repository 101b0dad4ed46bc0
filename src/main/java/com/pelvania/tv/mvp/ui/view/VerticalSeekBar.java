/*
 * The base SeekBar still measures, sizes and draws as a horizontal bar; each override swaps width
 * and height on the way in, and onDraw rotates the canvas so that horizontal bar appears vertical,
 * with its start at the top. refreshUI runs the size step again by hand.
 */
package com.pelvania.tv.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * A SeekBar drawn from top to bottom: the width and height are swapped and the canvas is rotated.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base bar lays its track and thumb out on the swapped size, so its length runs along
        // the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // After measuring with swapped specs the measured width is the bar's length, so swapping
        // again gives the view its vertical shape: specs of 20 by 300 are measured as 300 by 20
        // and set as 20 by 300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating 90 degrees clockwise maps the base bar's x axis down the view but puts the
        // drawing to the left of it; translating by minus the width in the rotated frame brings it
        // back into the view.
        canvas.rotate(90);
        canvas.translate(0, -getWidth());
        super.onDraw(canvas);
    }

    /**
     * Lays the bar out again for the current max and progress, then redraws it.
     */
    public void refreshUI() {
        // Zero old sizes; the override swaps the current size before the base bar lays itself out
        // again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }
}
