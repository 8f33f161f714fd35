/*
 * Handles the response to a change-bind code request for ChangeBindPhoneActivity. A successful
 * RegisterPhoneResp has its vid saved into the activity's sessionCode. A server failure gets the
 * base handling and then stops the code button's countdown.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.login.entity.user.register.RegisterPhoneResp;

class ChangeBindPhoneRespHandler extends GMApiHandler {
    final ChangeBindPhoneActivity activity;

    ChangeBindPhoneRespHandler(ChangeBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
        activity.codeButton.stopCountdown();
    }

    @Override
    public void onGMSuccess(Object result) {
        RegisterPhoneResp respones = (RegisterPhoneResp) result;
        saveVid(respones);
    }

    public void saveVid(RegisterPhoneResp respones) {
        // A null response leaves sessionCode unchanged.
        if (respones != null) {
            activity.sessionCode = respones.vid;
        }
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }
}
