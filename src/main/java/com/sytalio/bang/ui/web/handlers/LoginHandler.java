package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.login.user.login.UserLoginActivity;

/**
 * Bridge handler for "login". It opens UserLoginActivity, ignores the payload and always reports
 * success.
 */
public class LoginHandler extends JsBridgeHandler {

    public LoginHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "login";
    }

    @Override
    public boolean handleData(Object data){
        UserLoginActivity.start(activity);
        return true;
    }

    @Override
    public Class getHandleClass2() {
        return null;
    }
}
