/*
 * Handles the response to a bind-phone code request for BindPhoneActivity. On success it stores
 * the returned vid in the activity's sessionCode. On a server failure it shows a toast and stops
 * the code button's countdown so a new code can be asked for.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.AppResources;
import com.gm.login.entity.bind.BindPhoneResp;

class BindPhoneRespHandler extends GMApiHandler {
    final BindPhoneActivity activity;

    BindPhoneRespHandler(BindPhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        int code = resultModel.code;
        // Three specific codes each get their own toast, and any other code goes to the base
        // handler's failure handling; the countdown stop after the chain runs in every case.
        if (code == 25503) {
            GMToastUtil.showToast(AppResources.StringResources.register_error_code_get);
        } else if(code == 101002){
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_existed);
        } else if(code == 100702){
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_not_existed);
        } else {
            super.onGMFail(resultModel);
        }
        activity.codeButton.stopCountdown();
    }

    @Override
    public void onGMSuccess(Object result) {
        BindPhoneResp respones = (BindPhoneResp) result;
        saveVid(respones);
    }

    public void saveVid(BindPhoneResp respones) {
        if (respones != null) {
            activity.sessionCode = respones.vid;
        }
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }
}
