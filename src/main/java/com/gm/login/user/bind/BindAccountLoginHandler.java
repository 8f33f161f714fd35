/*
 * Network callback that takes a UserLoginResp for BindAccountActivity. On success it saves the
 * returned uid and token, posts a LoginSuccessEvent on the default EventBus and finishes the
 * activity. Server and network failures go to the base handler. The progress dialog is cancelled
 * once the request finishes, whatever the outcome.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.login.entity.user.UserLoginResp;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.util.InputValidator;

import de.greenrobot.event.EventBus;

/**
 * 第三方登录成功，绑定操作的回调
 */
class BindAccountLoginHandler extends GMApiHandler {
    final BindAccountActivity activity;

    BindAccountLoginHandler(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(Object obj) {
        // The payload is cast straight to UserLoginResp, so the request must be one that answers
        // with that type.
        onLoginSuccess((UserLoginResp) obj);
    }

    public void onLoginSuccess(UserLoginResp resp) {
        // A null response returns early: nothing is saved, no event is posted and the activity
        // stays open.
        if (resp == null) {
            return;
        }
        InputValidator.saveLogin(resp.uid, resp.token);
        EventBus.getDefault().post(new LoginSuccessEvent());
        activity.finish();
    }

    @Override
    public void onGMFail(ResultModel result) {
        super.onGMFail(result);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
    }

}
