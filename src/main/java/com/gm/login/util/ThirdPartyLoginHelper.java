/*
 * Starts third-party authorisation for binding an account through the QQ, Weibo and WeChat SDKs,
 * all tied to one activity. The QQ and WeChat API objects are made once in the constructor. The
 * Weibo SsoHandler is made on each loginWeibo call and kept so that handleResult can route the
 * activity result to it. The host activity's onActivityResult must call handleResult for QQ and
 * Weibo answers to arrive. WeChat answers don't pass through this class.
 */
package com.gm.login.util;

import android.app.Activity;
import android.content.Intent;

import com.gm.share.config.QQConfig;
import com.gm.share.config.WXConfig;
import com.gm.share.config.WeiboConfig;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Runs a QQ, Weibo or WeChat authorisation for binding. QQ and Weibo answers are posted as
 * ThirdLoginEvent, WeChat's as WXLoginEvent (from the app's WXEntryActivity).
 */
public class ThirdPartyLoginHelper {
    final Activity activity;
    final Tencent tencent;
    final IWXAPI wxApi;
    /**
     * Null until loginWeibo runs, which is why handleResult checks it before forwarding.
     */
    SsoHandler weiboSsoHandler;

    public ThirdPartyLoginHelper(Activity activity) {
        this.activity = activity;
        tencent = Tencent.createInstance(QQConfig.APP_ID, activity);
        wxApi = WXAPIFactory.createWXAPI(activity, WXConfig.APP_ID);
    }

    public void loginQq() {
        // A still-valid QQ session is ended before a new login is started.
        if (tencent.isSessionValid()) {
            tencent.logout(activity);
        }
        tencent.login(activity, "all", new QqBindListener(tencent));
    }

    public void loginWeibo() {
        AuthInfo authInfo = new AuthInfo(activity, WeiboConfig.APP_KEY,
                "https://api.weibo.com/oauth2/default.html", "email");
        weiboSsoHandler = new SsoHandler(activity, authInfo);
        weiboSsoHandler.authorize(new WeiboBindListener());
    }

    public void loginWeixin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        wxApi.sendReq(req);
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        tencent.onActivityResult(requestCode, resultCode, data);
        if (weiboSsoHandler != null) {
            weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
