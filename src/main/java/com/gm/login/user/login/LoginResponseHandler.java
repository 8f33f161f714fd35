/*
 * Handles the reply to every login request sent by UserLoginFragment.sendRequest, password and
 * third-party alike. A reply with an empty status is treated as a finished login; any other status
 * sends the user to bind the third-party account. Either way the hosting activity is closed
 * afterwards.
 */
package com.gm.login.user.login;

import com.gm.lib.util.StringUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.entity.user.UserLoginResp;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.util.InputValidator;

import de.greenrobot.event.EventBus;

class LoginResponseHandler extends GMApiHandler {
    final UserLoginFragment fragment;

    LoginResponseHandler(final UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // In onFinish so the dialog shown by sendRequest closes on every outcome.
        GMProgressDialogUtil.cancelProgressDialog();
    }

    public void handleLoginResp(final UserLoginResp resp) {
        if (StringUtil.isEmpty(resp.status)) {
            InputValidator.saveLogin(resp.uid, resp.token);
            // Stores the typed username under the same key restoreUserName reads, so the field is
            // prefilled next time.
            GMPrefUtils.getInstance().saveString("key_login_id", fragment.userNameInput.getText().toString());
            EventBus.getDefault().post(new LoginSuccessEvent());
        } else {
            UserLoginFragment.startBindAccount(fragment, fragment.thirdPartyModel.toThirdLoginModel());
        }
        fragment.mContext.finish();
    }

    @Override
    public void onGMSuccess(Object object) {
        UserLoginResp resp = (UserLoginResp) object;
        handleLoginResp(resp);
    }

    @Override
    public void onNetFail(ResultModel resp) {
        GMToastUtil.showToast(resp.message);
    }

    @Override
    public void onGMFail(ResultModel resp) {
        // One fixed string for any business failure; the server message is shown only on network
        // failure.
        GMToastUtil.showToast(R.string.error_login_20201);
    }
}
