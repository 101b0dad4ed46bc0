/*
 * Defines the callback a list item uses to report focus changes and clicks, each by its position.
 */
package com.pelvania.tv.mvp.ui.adapter.impl;

import android.view.View;

public interface ChangeNameItemImpl {
    void onItemFocusChange(View view,boolean hasFocus,int position);
    void onItemClick(int position);
}
