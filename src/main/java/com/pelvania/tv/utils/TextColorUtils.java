/*
 * Applies or removes a vertical colour gradient on a TextView by setting a shader on its text
 * paint; clearTextColorGradient undoes setTextColorGradient.
 */
package com.pelvania.tv.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public final class TextColorUtils {

    private TextColorUtils() {
    }

    /**
     * Paints the text with a top-to-bottom gradient from startColorRes to endColorRes. The
     * gradient spans one line height, so it does not depend on the text: callers may set the text
     * after this call, and a recycled row keeps the right gradient.
     */
    public static void setTextColorGradient(TextView textView, int startColorRes, int endColorRes) {
        // The arguments are colour resource ids, resolved through the view's context, not colour
        // ints.
        int startColor = ContextCompat.getColor(textView.getContext(), startColorRes);
        int endColor = ContextCompat.getColor(textView.getContext(), endColorRes);
        // CLAMP holds the end colour below one line height, so multi-line text shows the gradient
        // on its first line and the end colour after it.
        LinearGradient gradient = new LinearGradient(0, 0, 0, textView.getLineHeight(),
                startColor, endColor, Shader.TileMode.CLAMP);
        // While a shader is set it decides the drawn colour, so setTextColor shows no effect until
        // the shader is cleared.
        textView.getPaint().setShader(gradient);
        // Changing the paint does not redraw the view by itself, hence invalidate.
        textView.invalidate();
    }

    /**
     * Removes the gradient, so the text shows its plain text colour again.
     */
    public static void clearTextColorGradient(TextView textView) {
        textView.getPaint().setShader(null);
        textView.invalidate();
    }
}
