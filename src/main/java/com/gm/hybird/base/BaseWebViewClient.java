/*
 * Routes navigation inside a WebView by URL scheme: one scheme is dispatched to HostHandler
 * objects registered by host, http and https go first to the subclass's handleUrl and are
 * otherwise loaded in the same WebView, smsto and mailto open the system apps through the
 * activity, and anything else falls to the default WebViewClient behaviour. Handlers must be
 * registered before a matching URL arrives, because lookup reads the shared map at navigation
 * time. When a page finishes loading, its title is copied to the activity.
 */
package com.gm.hybird.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gm.hybird.bridge.ErrorHandler;
import com.gm.lib.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebViewClient extends WebViewClient {

    /**
     * Handlers keyed by HostHandler.getKey(); registering a second handler with the same key
     * replaces the first.
     */
    private Map<String, HostHandler> handlers;

    private Activity activity;
    private WebView webView;

    /**
     * The activity launches the dial, SMS and mail intents and receives page titles; the WebView
     * is passed on to ErrorHandler for hosts with no handler.
     */
    public BaseWebViewClient(Activity activiti, WebView webView) {

        this.activity = activiti;
        this.webView = webView;
        handlers = new HashMap<String, HostHandler>();

    }

    /**
     * 在此方法中处理需要拦截的 URL，返回true表示已处理，否则由WebView重新加载该URL
     *
     * @param url
     */
    public abstract boolean handleUrl(String url);

    /**
     * 调用系统拨号器拨打电话
     *
     * @param number
     */
    private void dialNumber(String number) {
        // A failure to start the dialer, for example when no app handles ACTION_DIAL, is printed
        // and swallowed so navigation carries on.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统信息窗体编辑短信
     *
     * @param smsUrl；例如：smsto:xxx?subject=yyy&body=zzz
     */
    private void composeSms(String smsUrl) {
        try {
            Uri uri = Uri.parse(smsUrl);
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 注册按 host 处理 URL 的实现类
     *
     * @param handler
     */
    public Map<String, HostHandler> registerHandler(HostHandler handler) {
        // Returns the live map itself, so a caller that changes it changes routing.
        handlers.put(handler.getKey(), handler);
        return handlers;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtil.error("onReceivedError = %s" + failingUrl);
        LogUtil.error("errorCode = %s" + errorCode + " description " + description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The constructor does not check the activity, so a null one just skips the title update.
        if (activity != null) {
            activity.setTitle(view.getTitle());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.info("shouldOverrideUrlLoading = %s" + url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        boolean ret = false;
        // Host-handler branch: a known host runs its handler only if shouldHandle accepts the URI,
        // an unknown host goes to ErrorHandler, and an empty host does nothing; in every case the
        // URL counts as handled, so the WebView does not load it.
        if ("".equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                HostHandler handler = handlers.get(host);
                if (handler == null) {
                    new ErrorHandler(activity, webView).handleUrl(uri);
                } else {
                    if (handler.shouldHandle(uri)) {
                        handler.execute();
                    }
                }
            }
            ret = true;
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // 使用自己的webview组件来响应Url加载事件，不使用默认浏览器器加载页面
            if (handleUrl(url)) {// 拦截处理
                ret = true;
            } else {// 没有拦截处理，重新加载页面
                view.loadUrl(url);
                ret = true;
            }
        } else if ("".equalsIgnoreCase(scheme)) {
            // The whole URL is passed on and parsed as the dial intent's data.
            dialNumber(url);
            ret = true;
        } else if ("smsto".equalsIgnoreCase(scheme)) {
            composeSms(url);
            ret = true;
        } else if ("mailto".equalsIgnoreCase(scheme)) {
            // MailTo.parse splits out the recipient and subject; only those two reach sendMail, so
            // any body in the URL is not passed on.
            MailTo mailTo = MailTo.parse(url);
            sendMail(new String[] {mailTo.getTo()}, mailTo.getSubject());
            ret = true;
        } else {
            // Any scheme not matched above falls through here, including a null scheme from a
            // relative URL, since equalsIgnoreCase(null) is false.
            ret = super.shouldOverrideUrlLoading(view, url);
        }
        return ret;
    }

    public void sendMail(String[] address, String subject) {
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_EMAIL, address);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        // resolveActivity returns null when no app can take the mail intent, so nothing is started
        // rather than throwing.
        if (i.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(i);
        }

    }

}
