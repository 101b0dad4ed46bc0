/*
 * A RelativeLayout container that inflates the view_match_progress layout into itself when it is
 * constructed.
 */
package com.pelvania.tv.mvp.ui.view.multiperspective;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelvania.tv.R;

public class MatchProgressView extends RelativeLayout {

	private Context mContext;

	public MatchProgressView(Context context) {
		this(context, null);
	}

	public MatchProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	private void init() {
		// Passing this as the root attaches the inflated children directly to this layout.
		LayoutInflater.from(getContext()).inflate(R.layout.view_match_progress, this);

		initView();

		setListener();
	}

	private void initView() {

	}

	private void setListener() {

	}
}
