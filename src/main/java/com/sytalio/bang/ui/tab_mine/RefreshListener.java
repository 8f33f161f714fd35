/*
 * Pull-to-refresh callback for the mine page's scroll view: each pull reloads the user profile and
 * then the order counts through the fragment.
 */
package com.sytalio.bang.ui.tab_mine;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener
        implements PullToRefreshBase.OnRefreshListener<ScrollView>
{

    final UserMineFragment fragment;

    RefreshListener(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> view) {
        fragment.loadUserInfo();
        fragment.loadOrderCounts();
    }

}
