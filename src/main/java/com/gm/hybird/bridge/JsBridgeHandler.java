/*
 * Base for handlers that serve page calls made through URLs. shouldHandle stores the URL and
 * matches its host against getKey(), and execute then passes that stored URL to handleUrl, so the
 * two must run in that order. handleUrl reads a callback name and an optional JSON param and hands
 * the converted param to handleData. Results go back as a JSON code and message to the named
 * function on the page's gm object.
 */
package com.gm.hybird.bridge;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.gm.hybird.base.HostHandler;
import com.gm.hybird.convert.ConfigConverter;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * api提供类统一入口
 */
public abstract class JsBridgeHandler<T> implements HostHandler {
    public Activity activity; //相应Activity
    public WebView webView; //相应webView
    public String callbackName; //回调js函数名称
    /**
     * Set only by shouldHandle and read by execute.
     */
    private Uri uri; //待处理的URL

    public abstract boolean handleData(T object);

    public abstract Class getHandleClass2();

    public JsBridgeHandler(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Returns the query value for key, with an empty value reported as null just like a missing
     * one.
     */
    public String getParam(Uri uri, String key) {
        LogUtil.verbose("getParam  uri = %s  , key = %s", uri.toString(), key);
        String result = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(result)) {
            result = null;
        }
        return result;
    }

    /**
     * Builds {"code":…,"message":…} and sends it through sendCallback, which only logs if no
     * callback name was read.
     */
    public void respond(int code, String message) {
        JSONObject info = new JSONObject();
        try {
            info.put("code", code);
            info.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendCallback(info.toString());
    }

    /**
     * 取消操作
     */
    @Override
    public void cancel() {
        respond(10000, "");
    }

    /**
     * 操作异常
     */
    public void fail(String message) {
        respond(10001, message);
    }

    @Override
    public boolean shouldHandle(Uri uri) {
        // Stored even when the host does not match, so execute runs the most recently tested URL.
        this.uri = uri;
        return uri != null && getKey().equals(uri.getHost());
    }

    @Override
    public void execute() {
        handleUrl(uri);
    }

    @Override
    public boolean handleUrl(Uri uri) {
        boolean success = false;
        try {
            LogUtil.debug("handleUrl %s", uri.toString());
            callbackName = getParam(uri, "callback");
            String json = getParam(uri, "param");
            if (!StringUtil.isEmpty(json)) {
                // A param with no handle class is answered with 20001, and a param that converts
                // to null with 20002; both return false.
                if (getHandleClass2() != null) {
                    T t = (T) ConfigConverter.convert(json, getHandleClass2());
                    if (t == null) {
                        LogUtil.error("please check if the 'getHandleClass()' ");
                        respond(20002, "");
                        return false;
                    } else {
                        success = handleData(t);
                    }
                } else {
                    LogUtil.error("please check if u have the 'getHandleClass()' is null");
                    respond(20001, "");
                    return false;
                }
            } else {
                // With no param, handleData receives null, so subclasses must accept null.
                success = handleData(null);
            }

        } catch (Exception e) {
            // Any exception, including one thrown by handleData, is only logged and leaves success
            // false.
            LogUtil.error("handleUrl error %s", e.getMessage());
        }
        return success;
    }

    /**
     * callback 回调给js
     */
    public void sendCallback(String value) {
        // Nothing reaches the page without a callback name, a WebView and a non-empty value; each
        // missing piece is only logged.
        if (StringUtil.isEmpty(callbackName)) {
            if (StringUtil.isEmpty(getHost())) {
                LogUtil.error("handleCallBack %s getHost is null", getClass().getName());
            } else {
                LogUtil.warn("handleCallBack %s callback is null", getHost());
            }
        } else {
            if (webView == null) {
                LogUtil.error("handleCallBack webView is null");
            } else {
                if (StringUtil.isEmpty(value)) {
                    LogUtil.error("handleCallBack value is null");
                } else {
                    // The callback name comes from the page URL; keep it inside the JS string literal
                    String safeName = callbackName.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
                    webView.loadUrl("javascript:gm['" + safeName + "'](" + value + ");");
                }
            }
        }


    }
}
