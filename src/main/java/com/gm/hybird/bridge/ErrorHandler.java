/*
 * Bridge handler for the "error" host that answers each URL it handles with code 20000 and the
 * URL's host as the message.
 */
package com.gm.hybird.bridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.gm.lib.util.LogUtil;

public class ErrorHandler extends JsBridgeHandler {

    public ErrorHandler(Activity activity, WebView webView) {
        super(activity, webView);
    }

    @Override
    public Class getHandleClass2() {
        return null;
    }

    @Override
    public String getHost() {
        return "error";
    }

    @Override
    public boolean handleData(Object data) {
        return false;
    }

    @Override
    public boolean handleUrl(Uri uri) {
        // The base call reads the callback name from the URL, which respond below needs in order
        // to reach the page.
        super.handleUrl(uri);
        LogUtil.error("handleUrl %s", uri.toString());
        respond(20000, "" + uri.getHost());
        return true;
    }
}
