/*
 * Screen that binds a phone number in two requests. onCodeClick checks the typed number and sends
 * a code request while the code button counts down. onSubmitClick checks the number and the code,
 * then sends the bind request using the stored session vid. When a ValidateResp is supplied, its
 * vid and vcode go with the code request, and the title reads as a phone change instead of a first
 * setting. Empty or invalid input is reported by a toast and sends nothing.
 */
package com.gm.login.user.bind;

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
import com.gm.login.entity.bind.BindPhoneReq;
import com.gm.login.entity.bind.SendPhoneCodeReq;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.util.InputValidator;
import com.gm.login.util.TitleBarUtil;
import com.gm.login.views.CodeButton;

/**
 * 绑定手机，输入电话号码和验证码的Activity
 */
public class BindPhoneActivity extends GMBaseActivity {

	/**
	 * Starts the screen through BindPhoneActivity_ with resp as an extra; passing null gives the
	 * first-setting mode.
	 */
	public static void start(Context context, ValidateResp resp) {
		BindPhoneActivity_.intentBuilder(context).withValidateResp(resp)
				.start();
	}

	TextView errorText;
	EditText phoneEdit;
	EditText codeEdit;
	CodeButton codeButton;
	Button submitButton;
	AbTitleBar titleBar;

	ValidateResp validateResp;

	/**
	 * Passed as the vid of the bind request; while it is empty, submitBind refuses with a code
	 * error toast.
	 */
	String sessionCode = "";


	SendPhoneCodeReq bindPhoneRequest = new SendPhoneCodeReq(); // 获取验证码

	BindPhoneReq bindPhoneConfirmRequest = new BindPhoneReq(); // 绑定手机


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground cancels any running countdown and hides the keyboard.
        codeButton.stopCountdown();
        KeyboardUtil.hideKeyboard(mContext, codeEdit);
    }

	/**
	 * 发送获取验证码的请求
	 *
	 * @param phone
	 */
	private void sendVerifyCode(String phone) {
		// The countdown starts before the request is sent, without waiting for its reply.
		codeButton.startCountdown();
		bindPhoneRequest.phone = phone;
		// The same request object is reused on every tap. Without a ValidateResp, it keeps
		// whatever vid and vcode it already held.
		if (validateResp != null) {
			bindPhoneRequest.vid = validateResp.vid;
			bindPhoneRequest.vcode = validateResp.vcode;
		}
		bindPhoneRequest.send(mContext, new BindPhoneRespHandler(this));
	}

	/**
	 * 发送绑定请求
	 *
	 * @param phone
	 * @param code
	 *
	 */
	private void bindPhone(String phone, String code, String vid) {
		GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
		bindPhoneConfirmRequest.phone = phone;
		bindPhoneConfirmRequest.vcode = code;
		bindPhoneConfirmRequest.vid = vid;
		bindPhoneConfirmRequest.send(mContext, new BindPhoneSuccessHandler(this, phone));
	}

	private void setTitleText() {
        String title;
		if (validateResp != null) {
            title = ResourceUtil.getString(AppResources.StringResources.change_bind_phone);
		} else {
            title = ResourceUtil.getString(AppResources.StringResources.setting_phone);
		}
        TitleBarUtil.setTitle(titleBar, title);
	}

	void updateViews() {
		setTitleText();
        submitButton.setText(ResourceUtil.getString(AppResources.StringResources.submit));
	}

	void onSubmitClick() {
		KeyboardUtil.hideKeyboard(mContext, titleBar);
		submitBind();
	}

	/**
	 * 提交绑定电话号码
	 *
	 */
	private void submitBind() {
		String phone = phoneEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		// Checks run in this order: empty number, number format, empty code, missing session vid.
		// Only when all of them pass is the request sent. Example: a valid number with a typed
		// code but an empty sessionCode shows register_error_code.
		if (StringUtil.isEmpty(phone)) {
			GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
		} else if (InputValidator.isValidPhone(phone)) {
			if (StringUtil.isEmpty(code)) {
				GMToastUtil.showToast(AppResources.StringResources.register_error_code_empty);
			} else if (StringUtil.isEmpty(sessionCode)) {
				GMToastUtil.showToast(AppResources.StringResources.register_error_code);
			} else {
				bindPhone(phone, code, sessionCode);
			}
		} else {
			GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
		}
	}

	void onCodeClick() {
		KeyboardUtil.hideKeyboard(mContext, titleBar);
		validatePhoneAndSendCode();
	}

	/**
	 * 验证输入的手机号码
	 * 验证通过后发送获取验证码的请求
	 */
	private void validatePhoneAndSendCode() {
		// Only the number is checked here; the code field is not read.
		String phone = phoneEdit.getText().toString().trim();
		if (StringUtil.isEmpty(phone)) {
			GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
		} else if (InputValidator.isValidPhone(phone)) {
			sendVerifyCode(phone);
		} else {
			GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
		}
	}

}
