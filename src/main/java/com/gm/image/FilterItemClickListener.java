/*
 * Click handler shared by every filter thumbnail: it reads the item index from the view's tag,
 * passes it to the adapter's listener when one is set, then moves the highlight to the clicked
 * thumbnail.
 */
package com.gm.image;

import android.view.View;

class FilterItemClickListener implements View.OnClickListener {

    final FilterAdapters.FilterAdapter adapter;

    FilterItemClickListener(FilterAdapters.FilterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int index = (Integer) view.getTag();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, index);
        }
        adapter.selectLogo(view);
    }

}
