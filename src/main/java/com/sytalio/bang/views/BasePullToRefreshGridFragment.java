/*
 * Reuses the base fragment's paging and refresh logic unchanged and only swaps in the
 * fragment_pull_to_refresh_headergridview root layout.
 */
package com.sytalio.bang.views;

import android.widget.AbsListView;

import com.sytalio.bang.R;

public abstract class BasePullToRefreshGridFragment<T>
        extends BasePullToRefreshFragment<AbsListView, T> {
    @Override
    protected int getRootViewId() {
        return R.layout.fragment_pull_to_refresh_headergridview;
    }
}
