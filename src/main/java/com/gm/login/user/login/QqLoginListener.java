/*
 * Completes QQ login once the base listener's onComplete hands over the result. It fills the
 * fragment's shared thirdPartyModel from the Tencent session, saves that session to
 * TencentQQPreference and sends the login request.
 */
package com.gm.login.user.login;

import android.os.SystemClock;

import com.gm.lib.util.LogUtil;
import com.gm.lib.data.TencentQQPreference;
import com.gm.login.constant.LoginType;

import org.json.JSONObject;

class QqLoginListener extends UserLoginFragment.QqAuthListener {
    final UserLoginFragment fragment;

    QqLoginListener(UserLoginFragment fragment) {
        // QqAuthListener is an inner class of UserLoginFragment, so its constructor needs the
        // fragment as the enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected void handleQqResult(JSONObject obj) {
        LogUtil.d("onClickLoginQQ() %s", String.valueOf(obj.names()));
        LogUtil.d("onClickLoginQQ() %s", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        fragment.thirdPartyModel.plat = "qq";
        // Values come from the Tencent session object, not from the JSON passed in, which is only
        // logged.
        fragment.thirdPartyModel.openid = fragment.tencent.getOpenId();
        fragment.thirdPartyModel.token = fragment.tencent.getAccessToken();
        fragment.thirdPartyModel.type = LoginType.QQ;
        TencentQQPreference.getInstance().addOpenId(fragment.tencent.getOpenId());
        TencentQQPreference.getInstance().addToken(fragment.tencent.getAccessToken());
        TencentQQPreference.getInstance().addExpiresIn(fragment.tencent.getExpiresIn());
        fragment.sendRequest(fragment.thirdPartyModel);
    }
}
