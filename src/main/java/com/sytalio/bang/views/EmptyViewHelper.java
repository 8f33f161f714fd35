package com.sytalio.bang.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Shows an empty-state view below a list's headers, as a footer that later calls reuse.
 */
public class EmptyViewHelper {
    private final Context context;
    private LinearLayout container;

    public EmptyViewHelper(Context context) {
        this.context = context;
    }

    public void show(ListView listView, View view, LinearLayout.LayoutParams params) {
        if (container == null) {
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            listView.addFooterView(container, null, false);
        }
        container.removeAllViews();
        container.addView(view, params);
    }
}
