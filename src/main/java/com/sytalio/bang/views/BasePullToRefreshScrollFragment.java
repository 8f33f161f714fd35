/*
 * Base for single-page screens inside a pull-to-refresh ScrollView. When getContentLayoutId gives
 * a layout, setupViews inflates it, lets onContentCreated bind its views, puts a loading view
 * wrapping a retry prompt in the container and calls onContentReady to start loading; pulling down
 * calls onContentReady again. The subclass calls addContent once data is in, which attaches the
 * content view, removes the loading view and calls onContentLoaded. contentAdded decides whether
 * later errors show the prompt or only a toast.
 */
package com.sytalio.bang.views;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Scrollview + 下拉刷新 fragment
 */
public abstract class BasePullToRefreshScrollFragment extends GMBaseFragment {

    public PullToRefreshScrollView pullRefreshLayout;
    public FrameLayout contentContainer;
    public LoadingView loadingView;
    public ScrollView scrollView;
    public ExceptionPromptView emptyView;
    /**
     * Becomes true on the first addContent and stays true; after that, failures only toast.
     */
    public boolean contentAdded = false;
    /**
     * Inflated in setupViews; stays null when getContentLayoutId returns -1.
     */
    View contentView;

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_pull_to_refresh_scroll;
    }

    /**
     * 获取内容的视图资源，可以返回-1表示不需要
     */
    public int getContentLayoutId() {
        return -1;
    }

    /**
     * 数据填充完成
     */
    public abstract void onContentLoaded();

    public void setRetryListener(View.OnClickListener listener) {
        // Before content exists, showContent on the loading view reveals the retry prompt and the
        // listener is bound to its button. With a -1 layout id loadingView is null and nothing
        // happens.
        if (!contentAdded) {
            if (loadingView != null) {
                loadingView.showContent();
                emptyView.exception_prompt_btn.setOnClickListener(listener);
            }
        } else {
            GMToastUtil.showToast(R.string.error_no_net);
        }
    }

    /**
     * 子类在这里执行加载的逻辑，比如启动异步加载等
     */
    public abstract void onContentReady();

    /**
     * 子类在这里执行内容组件获取和初始化的逻辑，比如获取具体的view等
     */
    public abstract void onContentCreated(View root);

    public void showNoMoreData() {
        // loadingView is used without a null check here, so this path needs a layout id other than
        // -1 and must run before addContent.
        if (!contentAdded) {
            loadingView.showContent();
            emptyView.showNoDataPrompt(R.drawable.network_error,
                    ResourceUtil.getString(R.string.error_no_more_data));
        } else {
            GMToastUtil.showToast(R.string.error_no_more_data);
        }
    }

    @Override
    protected void setupViews(View v) {
        super.setupViews(v);
        pullRefreshLayout = (PullToRefreshScrollView) v(v, R.id.sc_root);
        contentContainer = (FrameLayout) v(v, R.id.fl_content_container);

        if (getContentLayoutId() != -1) {
            contentView = View.inflate(mContext, getContentLayoutId(), null);

            onContentCreated(contentView);// 内容的视图组件初始化

            // The same params object is given to both views, so the CENTER gravity set below also
            // applies to emptyView.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView = ExceptionPromptView.create(mContext);
            emptyView.setLayoutParams(params);
            // The prompt starts as a network error with a retry button, hidden behind the spinner
            // until showContent.
            emptyView.showButtonPrompt(R.drawable.network_error, R.string.restart_load,
                    ResourceUtil.getString(R.string.error_net));

            loadingView = LoadingView.create(mContext);
            params.gravity = Gravity.CENTER;
            loadingView.setLayoutParams(params);
            loadingView.setContentView(emptyView);
            loadingView.showLoading();

            scrollView = pullRefreshLayout.getRefreshableView();
            // Fill viewport stretches the child to the scroll view's height, so the centered
            // loading view and prompt fill the screen even with little content.
            scrollView.setFillViewport(true);

            // 下拉刷新数据
            pullRefreshLayout.setOnRefreshListener(
                    new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                        @Override
                        public void onRefresh(
                                PullToRefreshBase<ScrollView> refreshView) {
                            onContentReady();
                        }
                    });

            contentContainer.addView(loadingView);
            // The first load starts only after the loading view is in place.
            onContentReady();
        }
    }

    public void addContent() {
        pullRefreshLayout.getLoadingLayoutProxy()
                .setLastUpdatedLabel(GMDateUtil.getLastUpdateTime());
        // The guard keeps a later refresh from adding contentView again, which would throw because
        // it already has a parent. Index 0 places it under the loading view.
        if (!contentAdded) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentContainer.addView(contentView, 0, params);
        }
        contentAdded = true;
        // The loading view is removed once and nulled, so later setRetryListener calls skip it.
        if (loadingView != null && contentContainer.indexOfChild(loadingView) != -1) {
            contentContainer.removeView(loadingView);
            loadingView = null;
        }
        onContentLoaded();
    }

    public void refreshComplete() {
        pullRefreshLayout.onRefreshComplete();
    }

    public void refresh() {
        // Shows the retry prompt, or a toast once content exists, with a button that calls
        // onContentReady.
        setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContentReady();
            }
        });
    }
}
