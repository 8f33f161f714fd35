/*
 * QQ SDK callback: on success it fills a UserThirdLoginModel with plat "qq" and type LoginType.QQ
 * and posts it on the default EventBus, while an error or a cancel only shows a toast.
 */
package com.gm.login.util;

import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.constant.LoginType;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.event.third.ThirdLoginEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

/** Posts the authorised QQ account as a ThirdLoginEvent. */
class QqBindListener implements IUiListener {
    final Tencent tencent;

    QqBindListener(Tencent tencent) {
        this.tencent = tencent;
    }

    @Override
    public void onComplete(Object obj) {
        // obj is ignored; the openid and token are read from the Tencent instance given to the
        // constructor.
        UserThirdLoginModel model = new UserThirdLoginModel();
        model.plat = "qq";
        model.openid = tencent.getOpenId();
        model.token = tencent.getAccessToken();
        model.type = LoginType.QQ;
        EventBus.getDefault().post(new ThirdLoginEvent(model));
    }

    @Override
    public void onError(UiError e) {
        // Shows the SDK's errorDetail text; if that is null or empty, GMToastUtil shows nothing.
        GMToastUtil.showToast(e.errorDetail);
    }

    @Override
    public void onCancel() {
        GMToastUtil.showToast(R.string.cancel);
    }
}
