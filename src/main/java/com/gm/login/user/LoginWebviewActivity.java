/*
 * Shows a web page under a title bar. Callers use start to pass a title, a URL and a description
 * string as intent extras. onCreate reads them back, preferring saved state after recreation,
 * falls back to the app name when the title is empty, and then loads the URL. onSaveInstanceState
 * writes the same three keys so that the title and URL come back when the activity is recreated.
 */
package com.gm.login.user;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.util.TitleBarUtil;

public class LoginWebviewActivity extends GMBaseActivity {

    String title = "";
    String url = "";
    String shareDesc;

    WebView webView;
    ProgressBar progressBar;

    /**
     * Passes an empty description, so shareDesc ends up "" rather than null when the activity is
     * started this way.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, "");
    }

    /**
     * The three key strings must match the ones read in onCreate and written in
     * onSaveInstanceState; if one differs, getString returns null for that field.
     */
    public static void start(Context context, String title, String url, String shardDesc){
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_URL", url);
        args.putString("KEY_SHARE_DESC", shardDesc);
        ActivityLauncher.startWithExtras(context, LoginWebviewActivity.class, args);
    }

    private void setupWebView(WebView webView, String url) {
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Cookie acceptance is set on the process-wide CookieManager singleton, so it applies to
        // every WebView in the app, not just this one.
        CookieManager.getInstance().setAcceptCookie(true);
        // With a plain WebViewClient set, links the page opens load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
    }

    private void setTitleBar(String title) {
        AbTitleBar titleBar = (AbTitleBar) findViewById(AppResources.IdResources.wv_titlebar);
        TitleBarUtil.setTitle(titleBar, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.login_webview_layout);

        progressBar = (ProgressBar) findViewById(AppResources.IdResources.pb_webview_progressbar);
        webView = (WebView) findViewById(AppResources.IdResources.wv_webview);

        // Saved state takes priority over the intent after recreation. If neither source exists,
        // the "" field defaults remain; a key missing from a bundle that does exist yields null
        // instead.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("KEY_TITLE");
            url = savedInstanceState.getString("KEY_URL");
            shareDesc = savedInstanceState.getString("KEY_SHARE_DESC");
        } else {
            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                title = extra.getString("KEY_TITLE");
                url = extra.getString("KEY_URL");
                shareDesc = extra.getString("KEY_SHARE_DESC");
            }
        }
        // Covers both null and "", for example a start call with an empty title or a missing
        // KEY_TITLE extra.
        if(StringUtil.isEmpty(title)){
            title = getString(AppResources.StringResources.app_name);
        }
        setTitleBar(title);
        // Must run after findViewById above, because it configures the WebView found there.
        setupWebView(webView, url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("KEY_TITLE", title);
        outState.putString("KEY_URL", url);
        outState.putString("KEY_SHARE_DESC", shareDesc);
    }
}
