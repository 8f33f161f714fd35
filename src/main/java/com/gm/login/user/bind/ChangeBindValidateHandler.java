/*
 * Handles the response to validating a change-bind code. A successful ValidateResp is handed to
 * the activity's onValidated, failures use the base handling, and onFinish cancels the progress
 * dialog.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.login.entity.findpassword.ValidateResp;

class ChangeBindValidateHandler extends GMApiHandler {
    final ChangeBindPhoneActivity activity;

    ChangeBindValidateHandler(ChangeBindPhoneActivity activity) {
        this.activity = activity;
    }

    public void onFinish(){
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    @Override
    public void onGMSuccess(Object result) {
        ValidateResp rsp = (ValidateResp) result;
        handleValidate(rsp);
    }

    public void handleValidate(ValidateResp rsp) {
        activity.onValidated(rsp);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }
}
