/*
 * On a filter list tap, records the tapped position as the activity's selected filter and starts a
 * new FilterTask with that position.
 */
package com.gm.image.ui;

import android.view.View;

import com.gm.image.FilterAdapters;

class FilterItemClickListener implements FilterAdapters.OnItemClickListener {
    final EditImageFilterActivity activity;

    FilterItemClickListener(EditImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(View view, int position) {
        // FilterTask is an inner class, so each click builds a fresh instance bound to this
        // activity.
        EditImageFilterActivity.FilterTask task = activity.new FilterTask();
        activity.selectedFilter = position;
        task.execute(position);
    }
}
