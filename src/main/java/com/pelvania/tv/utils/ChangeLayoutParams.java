/*
 * Resizes a view in code by changing the size in its existing layout params and applying them
 * again.
 */
package com.pelvania.tv.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ChangeLayoutParams {

    private ChangeLayoutParams() {
    }

    /**
     * Sets the view's width and height in px, keeping the rest of its layout params (margins,
     * rules). A view without params gets plain ones.
     */
    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Setting the params again, even the same object, is what makes the view request a new
        // layout; changing the fields alone does not.
        view.setLayoutParams(params);
    }
}
