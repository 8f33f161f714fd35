/*
 * First step of password recovery: the user enters a phone number, asks for a code, and then
 * submits that code. The code button checks the phone, starts the countdown and sends a
 * ForgetCodeReq. The submit button checks the phone, the code and vid, then sends a
 * ValidateCodeReq under a progress dialog. vid is the state shared between the two requests and
 * must be non-empty before a submit is sent.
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
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.entity.findpassword.ForgetCodeReq;
import com.gm.login.entity.findpassword.ValidateCodeReq;
import com.gm.login.util.InputValidator;
import com.gm.login.util.TitleBarUtil;
import com.gm.login.views.CodeButton;

/**
 * 找回密码第一步，用户需要输入手机号、验证码
 */
public class FindPasswordStepOneActivity extends GMBaseActivity {

    AbTitleBar titleBar;


    CodeButton codeButton;

    EditText codeInput;

    TextView errorView;

    Button submitButton;

    EditText phoneInput;

    /**
     * 验证码的 vid
     */
    String vid = "";
    /**
     * 验证验证码请求
     */
    ValidateCodeReq checkCodeRequest = new ValidateCodeReq();
    /**
     * Both request objects are reused across clicks, and each send first overwrites the fields it
     * uses.
     */
    ForgetCodeReq sendCodeRequest = new ForgetCodeReq();

    public static void start(Context context) {
        FindPasswordStepOneActivity_.builder(context).start();
    }

    protected void setupViews() {
        setupTitleBar();
    }

    private void setupTitleBar() {
        String title;
        title = ResourceUtil.getString(AppResources.StringResources.find_password);
        TitleBarUtil.setTitle(titleBar, title);
    }

    void onCodeClick() {
        KeyboardUtil.hideKeyboard(mContext, titleBar);
        validatePhoneAndSendCode();
    }

    void onSubmitClick() {
        KeyboardUtil.hideKeyboard(mContext, titleBar);
        validateAndSubmit();
    }

    /**
     * 验证
     */
    private void validateAndSubmit() {
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // Checks run in order: empty phone, phone format, empty code, empty vid. The first failure
        // shows its toast and nothing is sent. For example, a valid phone with code "1234" but no
        // vid yet stops at the vid check.
        if (StringUtil.isEmpty(phone)) {
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
            return;
        }
        if (InputValidator.isValidPhone(phone)) {
            if (StringUtil.isEmpty(code)) {
                GMToastUtil.showToast(AppResources.StringResources.register_error_code_empty);
                return;
            }
            if (StringUtil.isEmpty(vid)) {
                GMToastUtil.showToast(AppResources.StringResources.register_error_code);
                return;
            }
            submitVerifyRequest(phone, code, vid);
        } else {
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
        }
    }

    private void submitVerifyRequest(String phone, String code, String vid) {
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait , false);
        checkCodeRequest.phone = phone;
        checkCodeRequest.vcode = code;
        checkCodeRequest.vid = vid;
        // The handler is given both this activity and the phone number that was entered.
        checkCodeRequest.send(mContext, new ValidateHandler(this, phone));
    }

    /**
     * 若输入手机号码正确，可发送验证码
     */
    private void validatePhoneAndSendCode() {
        String phone = phoneInput.getText().toString().trim();
        // An empty phone is checked before the format, so it gets its own message.
        if (StringUtil.isEmpty(phone)) {
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
            return;
        }
        if (InputValidator.isValidPhone(phone)) {
            requestVerifyCode(phone);
        } else {
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
        }
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    private void requestVerifyCode(String phone) {
        // The countdown starts as the request is sent, before any response arrives.
        codeButton.startCountdown();
        sendCodeRequest.phone = phone;
        sendCodeRequest.send(mContext, new PhoneRegisterHandler(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is stopped whenever the activity pauses, even if a code request is still
        // pending.
        codeButton.stopCountdown();
        KeyboardUtil.hideKeyboard(mContext, titleBar);
    }
}
