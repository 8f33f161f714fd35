/*
 * Handles the validation reply for step one. It keeps the phone number the request was made with
 * so that number can be passed to step three together with the response.
 */
package com.gm.login.user.findpassword;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.entity.findpassword.ValidateResp;

class ValidateHandler extends GMApiHandler {

    final FindPasswordStepOneActivity activity;

    final String phone;

    ValidateHandler(final FindPasswordStepOneActivity fragment, final String phone) {
        this.activity = fragment;
        this.phone = phone;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the progress dialog whatever the outcome.
        GMProgressDialogUtil.cancelProgressDialog();
    }

    public void handleValidateResp(final ValidateResp resp) {
        // A null response leaves step one open and shows nothing.
        if (resp != null) {
            FindPasswordStepthreeActivity.start(activity.mContext, resp, phone);
            activity.finish();
        }
    }

    @Override
    public void onGMSuccess(Object object) {
        ValidateResp resp = (ValidateResp) object;
        handleValidateResp(resp);
    }

    @Override
    public void onNetFail(ResultModel resp) {
        super.onNetFail(resp);
    }

    @Override
    public void onGMFail(ResultModel resp) {
        // Every business failure shows this one string, whatever the code, and the base handler is
        // not called.
        GMToastUtil.showToast(R.string.register_error_code);
    }
}
