/*
 * A FrameLayout that switches between a loading spinner area and a container holding one
 * caller-supplied child view. Its child fields are bound only by LoadingViewImpl after inflation,
 * so instances should come from create.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {

    FrameLayout fl_container;
    LinearLayout ll_loading;
    ProgressBar pb_loading;

    Context context;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public static LoadingView create(Context context) {
        return LoadingViewImpl.init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * showLoading and showContent set opposite visibilities, so after either call exactly one of
     * the spinner block and the container is visible.
     */
    public void showLoading() {
        pb_loading.setVisibility(VISIBLE);
        ll_loading.setVisibility(VISIBLE);
        fl_container.setVisibility(GONE);
    }

    public void showContent() {
        pb_loading.setVisibility(GONE);
        ll_loading.setVisibility(GONE);
        fl_container.setVisibility(VISIBLE);
    }

    /**
     * Hides the spinner and shows the content container.
     */
    public void hide() {
        showContent();
    }

    public FrameLayout getFl_container() {
        return fl_container;
    }

    public void setContentView(View view) {
        fl_container.removeAllViews(); // 删除可能原有的引用
        fl_container.addView(view);
    }
}
