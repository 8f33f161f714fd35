package com.sytalio.bang.ui.web;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.base.BaseWebViewClient;

/**
 * WebView client for WebviewActivity whose own URL hook routes nothing: handleUrl returns false
 * for every URL, so the base class's behaviour applies.
 */
class WebviewClient extends BaseWebViewClient {

    /**
     * Kept so this client can reach the activity that owns it.
     */
    final WebviewActivity activity;

    WebviewClient(WebviewActivity activity, Activity mContext, WebView webView) {
        super(mContext, webView);
        this.activity = activity;
    }

    @Override public boolean handleUrl(String url) {
        return false;
    }
}
