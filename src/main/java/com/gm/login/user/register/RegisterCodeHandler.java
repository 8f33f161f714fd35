/*
 * Handles the server reply to the verification-code request sent by RegisterFragment. On success
 * it stores the returned vid in the fragment's verifyId, which validateAndRegister needs before it
 * will register. On a server-reported failure it shows a message for two known codes, or defers to
 * the base handler, and then resets the code button.
 */
package com.gm.login.user.register;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.AppResources;
import com.gm.login.entity.user.register.RegisterPhoneResp;

class RegisterCodeHandler extends GMApiHandler{

    final RegisterFragment fragment;

    RegisterCodeHandler(RegisterFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        if (resultModel.code == 25503) {//注册手机号码 ,验证码 发送失败
            GMToastUtil.showToast(AppResources.StringResources.register_error_code_get);
        } else if (resultModel.code == 25502) {//注册手机号码 用户已存在
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_existed);
        } else {
            super.onGMFail(resultModel);
        }
        // Runs for every server-reported failure, known code or not, so the countdown started in
        // requestCode ends and the user can ask for a new code at once.
        fragment.codeButton.stopCountdown();
    }

    @Override
    public void onGMSuccess(Object bean) {
        onCodeResponse((RegisterPhoneResp) bean);
    }

    public void onCodeResponse(RegisterPhoneResp resp){
        // A null response leaves verifyId unchanged, so the earlier vid or the initial empty
        // string stays.
        if(resp != null){
            fragment.verifyId = resp.vid;
        }
    }
}
