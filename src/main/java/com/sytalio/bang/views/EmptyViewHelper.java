package com.sytalio.bang.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalio.bang.R;

/**
 * Shows an empty-state view below a list's headers, as a footer that later calls reuse.
 */
public class EmptyViewHelper {
    private final Context context;
    private LinearLayout container;

    public EmptyViewHelper(Context context) {
        this.context = context;
    }

    /** The default empty view: the no-more-data text, centred under the headers. */
    public void show(ListView listView) {
        TextView text = new TextView(context);
        text.setText(R.string.error_no_more_data);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        show(listView, text, params);
    }

    public void show(ListView listView, View view, LinearLayout.LayoutParams params) {
        // The list's own empty view (the loading view) would hide the list and its headers.
        listView.setEmptyView(null);
        if (container == null) {
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            listView.addFooterView(container, null, false);
        }
        container.removeAllViews();
        container.addView(view, params);
    }
}
