/*
 * Base for paged list screens with pull-to-refresh. setupViews wires the refresh layout, the list,
 * the adapter from createAdapter and a loading view that wraps an empty/error prompt. Pulling down
 * or reload requests page 1, pulling up requests the next page, and every request goes through
 * loadPage to the onLoadPage hook. Subclasses then report back through onDataLoaded, onNoNetwork
 * or onNoMoreData, which fill or extend the adapter, switch refresh modes and step currentPage
 * back after a failure.
 */
package com.sytalio.bang.views;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * listview + 下拉刷新 fragment
 * 子类在createAdapter中创建adapter，emptyView和错误提示信息等都由该基类管理
 */
public abstract class BasePullToRefreshFragment<V extends AbsListView, T> extends GMBaseFragment {

    protected AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Set in onDestroy and cleared in onResume; onDataLoaded drops results that arrive while it is
     * set.
     */
    protected AtomicBoolean destroyed = new AtomicBoolean(false);
    protected PullToRefreshBase<V> refreshLayout;
    protected ExceptionPromptView emptyView;
    protected LoadingView loadingView;
    public V listView;
    /**
     * Page last requested. It is -1 until the first onResume sets it to 1, and failure paths step
     * it back but never below 1.
     */
    protected AtomicInteger currentPage = new AtomicInteger(-1);
    protected BaseListAdapter<T> adapter;
    /**
     * True while the full-screen prompt covers an empty first page; loadPage clears it.
     */
    protected boolean emptyShown;
    /**
     * Called at the end of setupViews, once the adapter is attached.
     */
    SetupCallback setupCallback;

    protected TextView showEmptyState(int resId, int actionResId, String notice) {
        refreshComplete();
        // setStartMode calls showContent, which replaces the loading spinner with the prompt and
        // limits refreshing to pull-down.
        setStartMode();
        // Gives back the failed page with a floor of 1: page 3 becomes 2, and page 1 becomes 0,
        // which is clamped to 1.
        currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        return emptyView.showButtonPrompt(resId, actionResId, notice);
    }

    public TextView showEmptyState(int id, String notice) {
        refreshComplete();
        setStartMode();
        currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        return emptyView.showNoDataPrompt(id, notice);
    }

    public abstract BaseListAdapter<T> createAdapter();

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyed.set(true);
    }

    @SuppressWarnings("unused")
    protected void onLoadPage(int page) {
    }

    private void onEmptyData() {
    }

    public void onFirstLoadDone() {
    }

    public void onDataLoaded(ArrayList<T> datas) {
        if (!destroyed.get()) {
            // Page 1 replaces the adapter items and re-enables pulling both ways; later pages are
            // appended.
            if (currentPage.get() == 1) {
                setBothMode();
                fillAdapter(datas);
            } else {
                adapter.addAll(datas);
            }
            refreshComplete();

            // 数据不满一页时，不再上拉加载
            if (datas != null && getDataCount(datas) < 20) {
                refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                onFirstLoadDone();
            }
        }
    }

    /**
     * This count is compared with the page size of 20; subclasses can override it.
     */
    public int getDataCount(ArrayList<T> datas) {
        return datas.size();
    }

    /**
     * Clears emptyShown and hands off to onLoadPage without touching currentPage, so callers
     * update it themselves.
     */
    public void loadPage(int page) {
        emptyShown = false;
        onLoadPage(page);
    }

    public void onNoNetwork() {
        LogUtil.info("loadNoNet currentPage " + currentPage.get());
        // Only an empty first page gets the full-screen prompt. Otherwise a toast is shown and the
        // requested page is given back.
        if (currentPage.get() == 1 && adapter != null && adapter.getCount() == 0) {
            emptyShown = true;
            showEmptyState(R.drawable.img_empty, ResourceUtil.getString(R.string.error_prompt_no_net));
        } else {
            GMToastUtil.showToast(R.string.error_no_net);

            // 加载失败，页码减一
            currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        }
        refreshComplete();
    }

    // 向adapter填充数据，并根据是否有数据做相应的处理
    protected void fillAdapter(ArrayList<T> datas) {
        // A null or empty list runs the empty no-op and keeps the adapter's current items.
        if (datas == null || datas.size() <= 0) {
            onEmptyData();
        } else {
            adapter.setItems2(datas);
        }
    }

    public void onNoMoreData() {
        LogUtil.info("loadNoNet currentPage " + currentPage.get());
        if (currentPage.get() == 1 && adapter != null && adapter.getCount() == 0) {
            emptyShown = true;
            showEmptyState(R.drawable.img_empty, ResourceUtil.getString(R.string.error_no_more_data));
        } else {
            GMToastUtil.showToast(R.string.error_no_more_data);
            currentPage.set(Math.max(1, currentPage.decrementAndGet()));
        }
        refreshComplete();
    }

    public void setBothMode() {
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_pull_to_refresh;
    }

    public void refreshComplete() {
        refreshLayout.getLoadingLayoutProxy().setLastUpdatedLabel(GMDateUtil.getLastUpdateTime());
        refreshLayout.onRefreshComplete();
    }

    public void setStartMode() {
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        loadingView.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        destroyed.set(false);
        // Only the first resume, with page still -1, starts a load; currentPage never falls below
        // 1 afterwards.
        if (currentPage.get() < 1) {
            currentPage.set(1);
            reload();
        }
    }

    public void reload() {
        // onLoadPage receives 1 as its argument while currentPage still holds the old value, which
        // is set only after loadPage returns.
        loadPage(1);
        currentPage.set(1);
    }

    protected void loadNextPage() {
        // Increments before loading so a failure can step back: at page 2 a pull-up requests 3,
        // and onNoNetwork returns the page to 2.
        loadPage(currentPage.addAndGet(1));
    }

    @Override
    protected void setupViews(View v) {
        // 1. 获取下拉刷新控件
        refreshLayout = (PullToRefreshBase<V>) v(v, R.id.lvContent);

        // 2. 设置空视图
        emptyView = ExceptionPromptView.create(mContext);
        loadingView = LoadingView.create(mContext);
        // The prompt lives inside the loading view, which starts on its spinner until setStartMode
        // shows the prompt.
        loadingView.setContentView(emptyView);
        loadingView.showLoading();

        // 3. 获取listview
        listView = refreshLayout.getRefreshableView();
        // As the list's empty view, the loading view is shown only while the adapter has no items.
        listView.setEmptyView(loadingView);

        // 4. 下拉刷新数据，上拉加载下一页
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<V>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
                loadPage(1);
                currentPage.set(1);// 强制转换为第一页
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
                loadNextPage();
            }
        });

        // 5. 设置adapter
        adapter = createAdapter();
        listView.setAdapter(adapter);

        if (setupCallback != null) {
            setupCallback.onSetup();
        }
    }

    public interface SetupCallback {
        void onSetup();
    }
}
