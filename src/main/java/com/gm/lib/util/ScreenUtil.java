/*
 * Reads the screen width and height in pixels from display metrics, either for a given context or
 * for AppContext's context, and converts dp to pixels.
 */
package com.gm.lib.util;

import android.content.Context;

import com.gm.base.app.AppContext;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppContext.getContext());
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppContext.getContext());
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
