/*
 * Fetches a typed adapter item from a ListView. It returns null for a null view, a negative
 * position or a position inside the header rows.
 */
package com.sytalio.bang.util;

import android.widget.ListView;

public class ListViewUtil {
    public static <T> T getItemAt(ListView lv, int pos) {
        if (lv == null || pos < 0 || pos < lv.getHeaderViewsCount()) {
            return null;
        }

        // The position goes to the adapter unchanged. The unchecked cast to T fails only where the
        // caller uses the result.
        return (T) lv.getAdapter().getItem(pos);
    }
}
