/*
 * A text view that applies the match_progress_title font resource as its typeface when it is built
 * through its attribute constructors.
 */
package com.pelvania.tv.mvp.ui.view.font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pelvania.tv.R;

public class MatchProgressTextView extends AppCompatTextView {


    public MatchProgressTextView(Context context) {
        super(context);
    }

    /**
     * This constructor chains to the three-argument one, so XML inflation runs init and gets the
     * font.
     */
    public MatchProgressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // ResourcesCompat loads the font resource with support-library compatibility before it is
        // set.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.match_progress_title);
        setTypeface(typeface);
    }
}
