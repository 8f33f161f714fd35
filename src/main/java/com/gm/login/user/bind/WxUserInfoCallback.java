/*
 * Takes the WeChat user-info reply as a JSON string and parses it with the shared Gson into
 * WXUserInfoModel. Its headimgurl and nickname fields are then passed to showUserInfo on
 * BindAccountActivity. The progress dialog is cancelled on both the success and failure paths.
 */
package com.gm.login.user.bind;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.login.entity.user.WXUserInfoModel;
import com.gm.login.util.ResponseCallback;

class WxUserInfoCallback implements ResponseCallback {
    final BindAccountActivity activity;

    WxUserInfoCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        try {
            WXUserInfoModel user = JsonUtil.getInstance().getGson().fromJson(str.toString(), WXUserInfoModel.class);
            LogUtil.debug("----WXUserInfoModel------ %s", user.toString());
            activity.showUserInfo(user.headimgurl, user.nickname);
        } catch (Exception e) {
            // Errors are only logged and the user sees no message. The cancel call below still
            // runs, so the dialog does not stay on screen.
            LogUtil.error(e.getMessage());
        }
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onFailure(String str) {
        GMProgressDialogUtil.cancelProgressDialog();
    }
}
