/*
 * Wraps a PopupWindow whose content is a LoadingView holding an ExceptionPromptView, so one popup
 * can show a spinner, an empty or error prompt, or a retry button. The constructor builds the
 * views and starts in the loading state. The error, no-data and retry methods switch the
 * LoadingView to its content, fill the prompt and return the LoadingView. showPopup posts the
 * window's display to the root view's queue, and showContent just dismisses the popup.
 */
package com.sytalio.bang.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.gm.base.app.AppContext;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.ScreenUtil;
import com.sytalio.bang.R;

/**
 * 弹出列表的统一处理， 无数据展示， 加载中
 */
public class StatusPopup {
    private Context context;
    LoadingView loadingView;
    ExceptionPromptView exceptionView;
    /**
     * Both sizes are computed once, when the class loads, from the application context. The height
     * leaves out the status bar and head bar dimensions.
     */
    public static int screenWidth = ScreenUtil.getScreenWidth(AppContext.get());
    public static int screenHeight = ScreenUtil.getScreenHeight(AppContext.get()) - ResourceUtil.getDimen(R.dimen.status_bar_height) - ResourceUtil.getDimen(R.dimen.head_bar_height);
    public PopupWindow popup;

    public StatusPopup(Context c) {
        context = c;
        loadingView = LoadingView.create(context);
        exceptionView = ExceptionPromptViewImpl.create(context);
        loadingView.setContentView(exceptionView);
        loadingView.showLoading();

        // show in PopupWindow
        popup = new PopupWindow(context);
        popup.setContentView(loadingView);
        popup.setBackgroundDrawable(ResourceUtil.getResources().getDrawable(R.color.white));

    }

    /**
     * The listener goes on the prompt button only. The argument order differs from
     * showButtonPrompt, which takes the image first.
     */
    public View showPromptWithButton(int msgTextResId , int btnTextResId , int hintImgResId , View.OnClickListener listener) {
        loadingView.showContent();
        exceptionView.showButtonPrompt(hintImgResId, btnTextResId, ResourceUtil.getString(msgTextResId)).setOnClickListener(listener);
        return loadingView;

    }

    public View showNoData(int imageResId , String txt) {
        loadingView.showContent();
        exceptionView.showNoDataPrompt(imageResId, txt);
        return loadingView;
    }

    public View showNetworkError() {
        loadingView.showContent();
        exceptionView.showNoDataPrompt(R.drawable.network_error, ResourceUtil.getString(R.string.error_net));
        return loadingView;
    }

    public View showNetworkErrorWithRetry(View.OnClickListener listener) {
        return showPromptWithButton(R.string.error_net, R.string.restart_load, R.drawable.network_error, listener);
    }

    public void dismiss() {
        // When the context is an Activity that is finishing, the popup is left as it is and only a
        // message is logged.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            LogUtil.print("gone but activity not be there");
        } else {
            if (loadingView != null && popup != null) {
                popup.dismiss();
            }
        }
    }

    public void showPopup(View root) {
        // Posting runs the show from the root view's message queue rather than immediately.
        root.post(new ShowPopupRunnable(this, root));
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.showLoading();
        }
    }

    public void show() {
        showLoading();
    }

    /**
     * The content is under the popup, so showing it closes the popup.
     */
    public void showContent() {
        dismiss();
    }

    public View showError() {
        return showNoData(R.drawable.network_error, ResourceUtil.getString(R.string.error_other));
    }

    public View showError(int imageResId, String txt) {
        return showNoData(imageResId, txt);
    }

    public View showNetError(View.OnClickListener listener) {
        return showNetworkErrorWithRetry(listener);
    }

    public View showRetry(View.OnClickListener listener) {
        return showNetworkErrorWithRetry(listener);
    }

    /**
     * A retry button listener that only has to say what to retry.
     */
    public abstract static class RetryListener implements View.OnClickListener {
        public abstract void onRetry();

        @Override
        public void onClick(View v) {
            onRetry();
        }
    }
}
