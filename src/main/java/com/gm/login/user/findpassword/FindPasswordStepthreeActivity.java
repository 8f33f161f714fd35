/*
 * Third step of password recovery, where the user types a new password twice. It receives the
 * phone and the ValidateResp through its start() call and checks the two entries. It then posts a
 * ForgetPasswordReq with the validated vid and vcode plus both passwords, which
 * StepThreeFinishHandler handles.
 */
package com.gm.login.user.findpassword;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.entity.findpassword.ForgetPasswordReq;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.util.InputValidator;
import com.gm.login.util.TitleBarUtil;

/**
 * 找回密码第三步，用户需要输入新密码
 */
public class FindPasswordStepthreeActivity extends GMBaseActivity {

    AbTitleBar titleBar;


    TextView messageView;

    TextView errorView;


    Button submitButton;

    EditText newPwdInput;

    EditText repeatPwdInput;

    /**
     * Filled from the launching intent's extras; it stays empty if none was passed.
     */
    String phone = "";
    /**
     * Also filled from the extras. submitNewPassword reads vid and vcode from it, so it must be
     * set before a submit.
     */
    ValidateResp validateResp;

    public static void start(Context context, ValidateResp mValidateResp, String mPhone) {
        FindPasswordStepthreeActivity_.builder(context).withPhone(mPhone)
                .withValidateResp(mValidateResp).start();
    }

    protected void setupViews() {
        submitButton.setText(ResourceUtil.getString(AppResources.StringResources.submit));
        TitleBarUtil.setTitle(titleBar, ResourceUtil.getString(AppResources.StringResources.find_password));
    }

    void onSubmitClick() {
        validatePasswords();

    }

    private void validatePasswords() {
        // The passwords are not trimmed, unlike the phone and code in step one, so spaces count.
        String pwd = newPwdInput.getText().toString();
        String pwd2 = repeatPwdInput.getText().toString();
        // Checks run in order: either field empty, then the format of the first entry, then
        // equality. For example, "abc123" and "abc124" reach the equality check only if the first
        // passes isValidPassword, and then they show the inconsistent toast.
        if (StringUtil.isEmpty(pwd) || StringUtil.isEmpty(pwd2)) {
            GMToastUtil.showToast(AppResources.StringResources.register_error_pwd_empty);
            return;
        }
        if (InputValidator.isValidPassword(pwd)) {
            if (pwd2.equals(pwd)) {
                submitNewPassword(pwd, pwd2);
            } else {
                GMToastUtil.showToast(AppResources.StringResources.register_error_pwd_inconsistent);
            }
        } else {
            GMToastUtil.showToast(AppResources.StringResources.register_error_pwd);
        }
    }

    /**
     * 提交新密码
     *
     * @param pwd
     * @param pwd2
     */
    private void submitNewPassword(String pwd, String pwd2) {
        // The dialog is shown before the post, and the finish handler is given this activity.
        GMProgressDialogUtil.showProgressDialog(mContext);
        ForgetPasswordReq request = new ForgetPasswordReq();
        request.vid = validateResp.vid;
        request.vcode = validateResp.vcode;
        request.phone = phone;
        request.password = pwd;
        request.repassword = pwd2;
        GMNetRequest.getInstance().post(mContext, request, new StepThreeFinishHandler(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(mContext, newPwdInput);
    }
}
