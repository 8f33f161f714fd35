/*
 * Looks up strings, colours and dimensions in the resources of the context that
 * AppContext.getContext() returns.
 */
package com.gm.lib.util;

import android.content.res.Resources;

import com.gm.base.app.AppContext;

public class ResourceUtil {

    public static Resources getResources() {
        return AppContext.getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static int getDimen(int resId) {
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero size.
        return getResources().getDimensionPixelSize(resId);
    }
}
