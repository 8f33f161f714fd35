/*
 * Callback for the login step of the bind flow. A non-null UserLoginResp has its uid and token
 * saved and a LoginSuccessEvent posted on the default EventBus. Only after that is
 * bindThirdAccount called on BindActivity, so the binding runs after the login is stored. A server
 * failure shows its message as a toast, network failures go to the base handler, and the progress
 * dialog is cancelled when the request finishes.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.entity.user.UserLoginResp;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.util.InputValidator;

import de.greenrobot.event.EventBus;

/**
 * 绑定的登录接口回调
 */
class BindLoginHandler extends GMApiHandler {
    final BindActivity activity;

    BindLoginHandler(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(Object obj) {
        onLoginSuccess((UserLoginResp) obj);
    }

    public void onLoginSuccess(UserLoginResp resp) {
        // On a null response the flow stops here, and bindThirdAccount is not called.
        if (resp == null) {
            return;
        }
        InputValidator.saveLogin(resp.uid, resp.token);
        EventBus.getDefault().post(new LoginSuccessEvent());
        this.activity.bindThirdAccount();
    }

    @Override
    public void onGMFail(ResultModel result) {
        GMToastUtil.showToast(result.message);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
    }

}
