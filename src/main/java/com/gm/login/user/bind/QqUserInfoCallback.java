/*
 * Takes the QQ user-info reply as a JSON string and parses it with the shared Gson into
 * QQUserInfoModel. Its figureurl_qq_2 and nickname fields are then passed to showUserInfo on
 * BindAccountActivity. The progress dialog is cancelled on both success and failure.
 */
package com.gm.login.user.bind;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.login.entity.user.QQUserInfoModel;
import com.gm.login.util.ResponseCallback;

class QqUserInfoCallback implements ResponseCallback {
    final BindAccountActivity activity;

    QqUserInfoCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        try {
            QQUserInfoModel user = JsonUtil.getInstance().getGson().fromJson(str.toString(), QQUserInfoModel.class);
            LogUtil.debug("----QQUserInfoModel------ %s", user.toString());
            activity.showUserInfo(user.figureurl_qq_2, user.nickname);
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
