/*
 * Handles the reply to a request made from FindPasswordStepOneActivity. A successful reply's vid
 * is copied onto the activity; a business failure shows a toast and stops the activity's
 * code-button countdown.
 */
package com.gm.login.user.findpassword;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.entity.user.register.RegisterPhoneResp;

class PhoneRegisterHandler extends GMApiHandler {

    final FindPasswordStepOneActivity activity;

    PhoneRegisterHandler(final FindPasswordStepOneActivity fragment) {
        this.activity = fragment;
    }

    /**
     * A null response leaves activity.vid unchanged.
     */
    public void handleRegisterResp(final RegisterPhoneResp resp) {
        if (resp != null) {
            activity.vid = resp.vid;
        }
    }

    @Override
    public void onGMSuccess(Object object) {
        RegisterPhoneResp resp = (RegisterPhoneResp) object;
        handleRegisterResp(resp);
    }

    @Override
    public void onNetFail(ResultModel resp) {
        super.onNetFail(resp);
    }

    @Override
    public void onGMFail(ResultModel resp) {
        // Codes 25503, 25502 and 100702 each show their own string resource; any other code falls
        // through to the base handler.
        if (resp.code == 25503) {
            GMToastUtil.showToast(R.string.register_error_code_get);
        } else if (resp.code == 25502) {
            GMToastUtil.showToast(R.string.register_error_num_existed);
        } else if (resp.code == 100702) {
            GMToastUtil.showToast(R.string.register_error_num_not_existed);
        } else {
            super.onGMFail(resp);
        }


        // Runs after whichever branch was taken, so the countdown stops on every business failure.
        activity.codeButton.stopCountdown();
    }
}
