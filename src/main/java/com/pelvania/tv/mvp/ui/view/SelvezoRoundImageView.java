/*
 * An image view that clips its drawing to a rounded rectangle whose corner radii, in dp, come from
 * XML attributes. A nonzero uniform corner size rounds all four corners equally. Otherwise each
 * corner uses its own size, and a zero size leaves that corner square.
 */
package com.pelvania.tv.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.pelvania.tv.R;
import com.selvezo.utils.device.SelvezoDensityUtils;

/**
 * <pre>
 *     desc   : 四角自定义大小，任意位置为0时  为直角
 * </pre>
 */
public class SelvezoRoundImageView extends AppCompatImageView {

    /**
     * When nonzero, this uniform corner size overrides all four per-corner sizes.
     */
    private int cornerSize;

    private int topLeftSize;
    private int topRightSize;
    private int bottomLeftSize;
    private int bottomRightSize;

    public SelvezoRoundImageView(Context context) {
        this(context, null);
    }

    public SelvezoRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelvezoRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each size is read as an integer in dp and defaults to 0 (a square corner) when the
        // attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyle, 0);
        cornerSize = a.getInt(R.styleable.RoundCornerImageView_corner_size, 0);
        topLeftSize = a.getInt(R.styleable.RoundCornerImageView_topLeft_corner_size, 0);
        topRightSize = a.getInt(R.styleable.RoundCornerImageView_topRight_corner_size, 0);
        bottomLeftSize = a.getInt(R.styleable.RoundCornerImageView_bottomLeft_corner_size, 0);
        bottomRightSize = a.getInt(R.styleable.RoundCornerImageView_bottomRight_corner_size, 0);
        a.recycle();
    }


    public int getCornerSize() {
        return cornerSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so it follows size
        // changes.
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        if (cornerSize != 0) {
            path.addRoundRect(
                    new RectF(0, 0, width, height),
                    SelvezoDensityUtils.dpToPx(cornerSize),
                    SelvezoDensityUtils.dpToPx(cornerSize),
                    Path.Direction.CW);
        } else {
            // The radii are listed as x,y pairs in the order Path expects: top-left, top-right,
            // bottom-right, bottom-left. For example, topLeft=8 with the rest at 0 gives {px(8),
            // px(8), 0, 0, 0, 0, 0, 0}, which rounds only the top-left corner.
            float[] radii = {
                    SelvezoDensityUtils.dpToPx(topLeftSize), SelvezoDensityUtils.dpToPx(topLeftSize),
                    SelvezoDensityUtils.dpToPx(topRightSize), SelvezoDensityUtils.dpToPx(topRightSize),
                    SelvezoDensityUtils.dpToPx(bottomRightSize), SelvezoDensityUtils.dpToPx(bottomRightSize),
                    SelvezoDensityUtils.dpToPx(bottomLeftSize), SelvezoDensityUtils.dpToPx(bottomLeftSize),
            };
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        }
        // Clipping before super.onDraw makes the image pixels land only inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
