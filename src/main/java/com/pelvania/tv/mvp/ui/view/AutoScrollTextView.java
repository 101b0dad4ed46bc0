/*
 * A TextView that keeps its text on one line and scrolls it without end, whether or not the user
 * has moved focus to it: the constructors set up the marquee, and the isFocused override meets the
 * marquee's focus condition.
 */
package com.pelvania.tv.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line title that scrolls as a marquee while it is shown.
 */
public class AutoScrollTextView extends AppCompatTextView {

    public AutoScrollTextView(Context context) {
        // Null attrs gives the default style through the two-argument constructor, which sets up
        // the marquee for both paths.
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee runs only on a focused text view, so this one always reports focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
