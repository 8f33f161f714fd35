/*
 * Handles the server reply to the registration request. A successful reply is a user login
 * response: its uid and token are saved, two login events are posted on the default EventBus, and
 * the host activity is finished. onFinish closes the progress dialog that register opened.
 */
package com.gm.login.user.register;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.AppResources;
import com.gm.login.event.resume.LoginSuccessInResume;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.entity.user.UserLoginResp;
import com.gm.login.util.InputValidator;

import de.greenrobot.event.EventBus;

class RegisterResultHandler extends GMApiHandler{

    final RegisterFragment fragment;

    RegisterResultHandler(RegisterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        // Every server-reported failure gets the same generic message; the result code is not
        // checked.
        GMToastUtil.showToast(AppResources.StringResources.register_fail);
    }

    @Override
    public void onGMSuccess(Object bean) {
        onLoginResponse((UserLoginResp) bean);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    public void onLoginResponse(UserLoginResp resp){
        if(resp != null){
            InputValidator.saveLogin(resp.uid, resp.token);
            EventBus.getDefault().post(new LoginSuccessEvent());
            EventBus.getDefault().post(new LoginSuccessInResume());
            // Closes the screen only after the login is saved and both events are posted; a null
            // response leaves the screen open.
            fragment.mContext.finish();
        }
    }
}
