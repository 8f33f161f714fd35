/*
 * Applies one shared set of WebView settings: single-column layout, a user agent, file access,
 * JavaScript, DOM storage, network images and cookies. Call it once for each WebView you create.
 */
package com.gm.hybird.config;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gm.hybird.constant.WebViewConstants;
import com.gm.base.app.AppContext;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMAppUtil;

public class WebViewConfig {

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(WebView newWebView) {
        WebSettings webSettings = newWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        String ua = WebViewConstants.USER_AGENT;
        // The user agent is built only when the constant is empty: the system default, a space,
        // the package name, "/", the app version and then UA_SUFFIX.
        if (StringUtil.isEmpty(WebViewConstants.USER_AGENT)) {
            ua = webSettings.getUserAgentString() + " " + GMAppUtil.getPackageName(AppContext.getContext()) + "/" + GMAppUtil.getAppVersion(AppContext.getContext()) + ""
                    + WebViewConstants.UA_SUFFIX;
        }
        LogUtil.debug("web ua = %s", ua);
        webSettings.setUserAgentString(ua);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setJavaScriptEnabled(true);// 设置支持JS
        webSettings.setDomStorageEnabled(true);// 启用或禁用DOM适储API
        webSettings.setBlockNetworkImage(false);// 是否阻止网络图像
        // Cookie acceptance is set on the CookieManager singleton, so it applies to the whole
        // process, not just this WebView.
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
