/*
 * Mirrors page load progress onto a ProgressWebView's bar. Each update sets the bar's value, hides
 * the bar at 100 or above and shows it otherwise, then defers to the base client. Other WebView
 * types only get the base behavior.
 */
package com.gm.hybird.base;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.gm.hybird.widget.ProgressWebView;

/**
 * 把页面加载进度显示在 ProgressWebView 的进度条上，加载完成后隐藏
 */
public class HyBirdChromeClient extends WebChromeClient {

    private final Activity activity;

    public HyBirdChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view instanceof ProgressWebView) {
            ProgressWebView webView = (ProgressWebView) view;
            webView.getProgressBar().setProgress(newProgress);
            webView.getProgressBar().setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
