/*
 * Shows a web page in a WebView with a title bar, using a title, URL and share text passed as
 * extras through start. onCreate reads these from saved state or from the launching intent, sets
 * up the title bar and calls loadUrl. loadUrl checks the URL, lets handleUrl route it outside the
 * WebView (in which case the screen closes), or else adds the user's uid and token as query
 * parameters and loads it. Through EventBus, a successful login reloads the page and an
 * IndexHolder.Slot event sets the title bar's visibility; registration lasts from onCreate to
 * onDestroy.
 */
package com.sytalio.bang.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.IntentUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NetworkUtil;
import com.gm.lib.util.StringUtil;
import com.gm.hybird.base.BaseWebViewClient;
import com.gm.hybird.base.HyBirdChromeClient;
import com.gm.hybird.config.WebViewConfig;
import com.gm.hybird.constant.WebViewConstants;
import com.gm.hybird.widget.ProgressWebView;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.data.UserPreference;
import com.gm.lib.utils.GMStrUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.util.InputValidator;
import com.gm.core.log.ErrorLogger;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.IndexHolder;
import com.sytalio.bang.ui.web.handlers.BecomeMasterHandler;
import com.sytalio.bang.ui.web.handlers.CallServiceHandler;
import com.sytalio.bang.ui.web.handlers.HomeHandler;
import com.sytalio.bang.ui.web.handlers.LoginHandler;
import com.sytalio.bang.ui.web.handlers.MasterDetailHandler;
import com.sytalio.bang.ui.web.handlers.MasterListHandler;
import com.sytalio.bang.ui.web.handlers.PayHandler;
import com.sytalio.bang.ui.web.handlers.ShareHandler;
import com.sytalio.bang.ui.web.handlers.TitleHandler;
import com.sytalio.bang.ui.web.handlers.ToastHandler;
import com.sytalio.bang.entity.share.ShareModel;

import de.greenrobot.event.EventBus;

public class WebviewActivity extends GMBaseActivity {
    String title = "";
    String url = "";
    /**
     * May be null when the launching extras or saved state lack it.
     */
    String shareDesc;

    String noNetworkUrl = "file:///android_asset/no_network/index.html";

    ProgressWebView webView;
    AbTitleBar titleBar;
    /**
     * Kept as a field so the activity can reach the pay handler after setup; the other handlers
     * are only held by the client.
     */
    PayHandler jsHandler;

    public static void start(Context context, String title, String url) {
        start(context, title, url, "");
    }

    /**
     * The three extra keys are the same ones onCreate, onNewIntent and onSaveInstanceState use, so
     * a value stored here is read the same way from intent or saved state.
     */
    public static void start(Context context, String title, String url, String shareDesc) {
        Bundle settings = new Bundle();
        settings.putString("KEY_TITLE", title);
        settings.putString("KEY_URL", url);
        settings.putString("KEY_SHARE_DESC", shareDesc);
        ActivityLauncher.startWithExtras(context, WebviewActivity.class, settings);
    }

    private void initWebView(WebView webView) {
        WebViewConstants.init("");
        WebViewConfig.configure(webView);
        // Every handler is registered on the client before it is attached to the WebView.
        BaseWebViewClient webViewClient = new WebviewClient(this, this, webView);
        webViewClient.registerHandler(new LoginHandler(this, webView));
        webViewClient.registerHandler(new TitleHandler(this, webView));
        webViewClient.registerHandler(new HomeHandler(this, webView));
        jsHandler = new PayHandler(this, webView);
        webViewClient.registerHandler(jsHandler);
        webViewClient.registerHandler(new ToastHandler(this, webView));
        webViewClient.registerHandler(new MasterListHandler(this, webView));
        webViewClient.registerHandler(new MasterDetailHandler(this, webView));
        webViewClient.registerHandler(new ShareHandler(this, webView));
        webViewClient.registerHandler(new CallServiceHandler(this, webView));
        webViewClient.registerHandler(new BecomeMasterHandler(this, webView));
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new HyBirdChromeClient(this));
    }

    /**
     * The empty check and handleUrl both use the url field, while the user parameters are added to
     * the argument; all callers here pass the field.
     */
    private void loadUrl(String url) {
        if (StringUtil.isEmpty(this.url)) {
            GMToastUtil.showToast(R.string.error_model_null);
            // An empty URL has nothing to show, so the screen reports the error and closes at
            // once.
            finish();
            return;
        }

        if (handleUrl(this.url)) {
            finish();
            return;
        }
        url = appendUserParams(url);
        webView.loadUrl(url);
    }

    private String appendUserParams(String url) {
        String uid = UserPreference.getInstance().getUserUid();
        String token = UserPreference.getInstance().getToken();
        if (GMStrUtil.isValid(uid) && GMStrUtil.isValid(token)) {
            if (url.contains("?")) {
                if (url.endsWith("?")) {
                    url += "uid=" + uid + "&token=" + token;
                } else {
                    url += "&uid=" + uid + "&token=" + token;
                }
            } else {
                url += "?uid=" + uid + "&token=" + token;
            }
        }
        return url;
    }

    private void setupTitleBar(String title) {
        // Falls back to the app name, so the bar is never left without a title even for callers
        // that skip the check.
        title = StringUtil.isEmpty(title) ? getString(R.string.app_name) : title;
        titleBar = (AbTitleBar) findViewById(R.id.wv_titlebar);
        titleBar.setTitleText(title);
        titleBar.setLeftVisible();
    }

    private boolean handleUrl(String url) {
        boolean handled = false;
        if (url.startsWith("")) {
            IntentUtil.openUrl(mContext, url);
            handled = true;
        } else {
            // An .apk link is passed to the system with ACTION_VIEW; on success the method returns
            // true at once, and a failure shows a toast and carries on with the checks below.
            if (url.endsWith(".apk")) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    GMToastUtil.showToast("");
                }
            }

            if (url.contains("gm_app_client")) {
                if (url.contains("login")) {
                    InputValidator.startLogin(this);
                } else if (url.contains("share")) {
                    try {
                        // The +6 skips the five letters of "share" plus the one separator after
                        // it; the rest is read as Base64 text holding the share JSON.
                        String json = url.substring(url.indexOf("share") + 6);
                        LogUtil.debug("json %s", json);
                        String jsondata = new String(Base64.decode(json, Base64.DEFAULT));
                        LogUtil.debug("jsondata %s", jsondata);
                        ShareModel shareModel = JsonUtil.getInstance().getGson().fromJson(jsondata, ShareModel.class);
                        LogUtil.debug("shareModel %s", String.valueOf(shareModel));
                        // A JSON text that parses to null is logged together with the URL, and the
                        // user is told the share failed.
                        if (shareModel == null) {
                            ErrorLogger.log(WebviewActivity.class, "share fail " + url);
                            GMToastUtil.showToast(R.string.share_fail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorLogger.log(WebviewActivity.class, e.getMessage());
                    }
                }
                // Any gm_app_client URL counts as handled, whatever action it names, so loadUrl
                // closes the screen.
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        // Registered before any event can arrive; onDestroy unregisters it, so events reach the
        // activity only while it exists.
        EventBus.getDefault().register(this);

        webView = (ProgressWebView) findViewById(R.id.wv_webview);
        initWebView(webView);

        // Saved state takes priority over the intent, so a re-created activity reloads the URL it
        // had, not only the one it was started with.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("KEY_TITLE");
            url = savedInstanceState.getString("KEY_URL");
            shareDesc = savedInstanceState.getString("KEY_SHARE_DESC");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                title = bundle.getString("KEY_TITLE");
                url = bundle.getString("KEY_URL");
                shareDesc = bundle.getString("KEY_SHARE_DESC");
            }
        }

        if (StringUtil.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        setupTitleBar(title);
        loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LoginSuccessEvent event) {
        // Reloads the stored URL, so the page is fetched again with the uid and token that are now
        // available.
        loadUrl(url);
    }

    public void onEvent(IndexHolder.Slot slot) {
        if (slot != null) {
            // The slot's value is passed straight to setVisibility, so it must be one of the View
            // visibility constants.
            titleBar.setVisibility(slot.value);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView != null) {
            // With no network there is no page history worth walking, so back closes the screen at
            // once.
            if (!NetworkUtil.checkNetwork(this)) {
                finish();
                return true;
            }

            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                // With no history left the activity finishes and the key still goes on to the
                // default handling.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in line with the extras read just below.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            title = bundle.getString("KEY_TITLE");
            url = bundle.getString("KEY_URL");
            shareDesc = bundle.getString("KEY_SHARE_DESC");
        } else {
            GMToastUtil.showToast(R.string.error_model_null);
            finish();
        }

        if (StringUtil.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        setupTitleBar(title);
        loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so the values are in the bundle that onCreate reads back when the
        // activity is re-created.
        outState.putString("KEY_TITLE", title);
        outState.putString("KEY_URL", url);
        outState.putString("KEY_SHARE_DESC", shareDesc);
        super.onSaveInstanceState(outState);
    }
}
