/*
 * Turns a finished Weibo authorisation into a UserThirdLoginModel posted on the default EventBus.
 * It shows a toast instead when the token is not valid, the user cancels or the SDK reports an
 * error.
 */
package com.gm.login.util;

import android.os.Bundle;

import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.constant.LoginType;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.event.third.ThirdLoginEvent;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import de.greenrobot.event.EventBus;

/** Posts the authorised Weibo account as a ThirdLoginEvent. */
class WeiboBindListener implements WeiboAuthListener {

    @Override
    public void onComplete(Bundle values) {
        Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
        // Only a token whose session is valid is posted; otherwise the user sees a failure toast.
        if (token.isSessionValid()) {
            UserThirdLoginModel model = new UserThirdLoginModel();
            model.plat = "weibo";
            // The Weibo uid serves as the openid of the binding.
            model.openid = token.getUid();
            model.token = token.getToken();
            model.type = LoginType.WEIBO;
            EventBus.getDefault().post(new ThirdLoginEvent(model));
        } else {
            GMToastUtil.showToast("授权失败");
        }
    }

    @Override
    public void onCancel() {
        GMToastUtil.showToast(R.string.cancel);
    }

    @Override
    public void onWeiboException(WeiboException e) {
        GMToastUtil.showToast(e.getMessage());
    }
}
