/*
 * Maps the chat list's pull gestures to loads: pull-down calls loadPrevious, which inserts results
 * before the top row, and pull-up calls loadNext, which appends results at the bottom.
 */
package com.sytalio.bang.ui.notify_chat;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ChattingActivity activity;

    RefreshListener(ChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPrevious();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadNext();
    }

}
