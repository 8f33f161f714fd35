/*
 * Converts dp to pixels, reads the display size and sets view sizes: setViewSize gives a
 * screen-wide view a fixed aspect ratio, and setListViewHeightBasedOnChildren makes a ListView
 * tall enough to show every row at once.
 */
package com.gm.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class GMViewUtil {

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen-wide view with height = width * heightRatio / widthRatio. */
    public static void setViewSize(Context context, View view, int widthRatio, int heightRatio) {
        int width = getDisplayWidth(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, 0);
        }
        lp.width = width;
        // Multiplying before dividing keeps the integer result close: width 1080 at 16:9 gives
        // 1080 * 9 / 16 = 607; a widthRatio of 0 throws ArithmeticException.
        lp.height = width * heightRatio / widthRatio;
        view.setLayoutParams(lp);
    }

    /** Makes a list inside a scroll view tall enough for all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a new row on each pass, and each row is
            // measured with no size limit.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Dividers sit only between rows: three rows of 100 px with 2 px dividers give 300 + 2 * 2
        // = 304; an empty adapter gives 0.
        lp.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(lp);
    }
}
