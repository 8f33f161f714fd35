/*
 * Finds a child view by id and casts it to the caller's type.
 */
package com.gm.ui.util;

import android.view.View;

public class ViewUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
