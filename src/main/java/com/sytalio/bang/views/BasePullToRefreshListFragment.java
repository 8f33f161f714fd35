/*
 * Narrows the paged pull-to-refresh base to ListView and replaces its failure handling. No network
 * on an empty first page shows an error prompt whose button calls reload. No more data shows a
 * caller-chosen image and text. In the other cases a toast appears and currentPage steps back,
 * floored at 1.
 */
package com.sytalio.bang.views;

import android.view.View;
import android.widget.ListView;

import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

/**
 * listview + 下拉刷新 fragment
 * 子类在createAdapter中创建adapter，emptyView和错误提示信息等都由该基类管理
 */
public abstract class BasePullToRefreshListFragment<T>
        extends BasePullToRefreshFragment<ListView, T> {

    public ListView getListView() {
        // Returns the same view that the base stores in listView during setupViews.
        return refreshLayout.getRefreshableView();
    }

    public void showNoNetView() {
        LogUtil.info("loadNoNet currentPage " + currentPage.get());
        // Same rule as the base: the button prompt only replaces an empty first page.
        if (currentPage.get() == 1 && adapter != null && adapter.getCount() == 0) {
            emptyShown = true;
            showEmptyState(R.drawable.network_error, R.string.restart_load, ResourceUtil.getString(R.string.error_net))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reload();
                        }
                    });
        } else {
            GMToastUtil.showToast(R.string.error_no_net);
            currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        }
    }

    @Override
    public void onNoNetwork() {
        showNoNetView();
    }

    public void showNoMoreDataEmpty(int imgId, int stringId) {
        LogUtil.info("loadNoNet currentPage " + currentPage.get());
        // Any image and string resource may be passed; the prompt is used only when page 1
        // produced no items.
        if (currentPage.get() == 1 && adapter != null && adapter.getCount() == 0) {
            emptyShown = true;
            showEmptyState(imgId, ResourceUtil.getString(stringId));
        } else {
            GMToastUtil.showToast(R.string.error_no_more_data);
            currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        }
        refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // The default pairs the network-error image with the no-more-data text.
        showNoMoreDataEmpty(R.drawable.network_error, R.string.error_no_more_data);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_pull_to_refresh;
    }
}
