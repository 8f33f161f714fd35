/*
 * Takes the Weibo user-info reply as a JSON string and parses it with the shared Gson into
 * WeiBoUserInfoModel. Its avatar_large and screen_name fields are then passed to showUserInfo on
 * BindAccountActivity. The progress dialog is cancelled whether the reply succeeds or fails.
 */
package com.gm.login.user.bind;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.login.entity.user.WeiBoUserInfoModel;
import com.gm.login.util.ResponseCallback;

class WeiboUserInfoCallback implements ResponseCallback {
    final BindAccountActivity activity;

    WeiboUserInfoCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        try {
            WeiBoUserInfoModel user = JsonUtil.getInstance().getGson().fromJson(str.toString(), WeiBoUserInfoModel.class);
            LogUtil.debug("----WeiBoUserInfoModel------ %s", user.toString());
            activity.showUserInfo(user.avatar_large, user.screen_name);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onFailure(String str) {
        GMProgressDialogUtil.cancelProgressDialog();
    }
}
