/*
 * Reloads the screen's data when the user pulls the scroll view down, by calling loadData on the
 * activity it holds.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final FosterMineActivity activity;

    PullRefreshListener(FosterMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.loadData();
    }
}
