/*
 * Converts dp to pixels, rounded to the nearest: 10dp at density 2.75 gives 28.
 */
package com.pelrezo.bluetribe.util.screen;

import android.content.Context;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
