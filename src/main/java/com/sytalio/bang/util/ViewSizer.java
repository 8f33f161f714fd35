/*
 * Sizes a view through GMViewUtil.setViewSize using fixed number pairs: 3 and 2 for small, 8 and 7
 * for large.
 */
package com.sytalio.bang.util;

import android.view.View;

import com.gm.base.app.AppContext;
import com.gm.lib.utils.GMViewUtil;

public class ViewSizer {
    public static void setSmallSize(View v) {
        GMViewUtil.setViewSize(AppContext.getContext(), v, 3, 2);
    }

    public static void setLargeSize(View v) {
        GMViewUtil.setViewSize(AppContext.getContext(), v, 8, 7);
    }
}
