/*
 * First step of changing the bound phone. The screen shows the current number, requests a code
 * through onCodeClick, and on onSubmitClick sends the typed code with the stored session vid for
 * validation. onValidated takes the validation result, opens BindPhoneActivity with it and closes
 * this screen, so the new number is entered there.
 */
package com.gm.login.user.bind;

import android.content.Context;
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
import com.gm.login.entity.bind.ReplaceSmsReq;
import com.gm.login.entity.bind.ReplaceValidateReq;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.util.TitleBarUtil;
import com.gm.login.views.CodeButton;

/**
 *
 * 更换绑定手机的页面
 */
public class ChangeBindPhoneActivity extends GMBaseActivity {

	/**
	 * Starts the screen through ChangeBindPhoneActivity_, passing the current number as an extra.
	 */
	public static void start(Context context, String phone) {
		ChangeBindPhoneActivity_
			.builder(context)
			.withPhone(phone)
			.start();
	}

	/**
	 * Filled from the intent extra; the empty default is shown when no number was passed.
	 */
	String phone = "";

	TextView phoneText;
	CodeButton codeButton;
	AbTitleBar titleBar;
	EditText codeEdit;
	TextView errorText;

	/**
	 * Sent as the vid of the validation request in changePhone.
	 */
	String sessionCode = ""; // 验证vid

	// 获取验证码请求
	ReplaceSmsReq oldPhoneCodeRequest = new ReplaceSmsReq();

	// 校验验证码的请求
	ReplaceValidateReq changePhoneRequest = new ReplaceValidateReq();



    @Override
    protected void onPause() {
        super.onPause();
        codeButton.stopCountdown();
        KeyboardUtil.hideKeyboard(mContext, codeEdit);
    }

	/**
	 * 验证通过，进入下一步
	 *
	 * @param resp
	 */
	void onValidated(ValidateResp resp) {
		// A null result stops here, and the screen stays open.
		if (resp == null) {
			return;
		}
		BindPhoneActivity.start(mContext, resp);
		// Finishing removes this step, so going back from BindPhoneActivity does not return to it.
		finish();
	}

	/**
	 * 修改绑定手机的请求接口
	 *
	 * @param vcode
	 */
	private void changePhone(String vcode) {
		GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        changePhoneRequest.vid = sessionCode;
        changePhoneRequest.vcode = vcode;
        changePhoneRequest.send(mContext, new ChangeBindValidateHandler(this));
	}

	private void setTitleText() {
        TitleBarUtil.setTitle(titleBar, ResourceUtil.getString(AppResources.StringResources.change_bind_phone));
	}

	void updateViews() {
		phoneText.setText(phone);
		setTitleText();
	}

	//提交
	void onSubmitClick() {
		KeyboardUtil.hideKeyboard(mContext, titleBar);
		validateAndChange();
	}

	//获取验证码
	void onCodeClick() {
		KeyboardUtil.hideKeyboard(mContext, titleBar);
		requestOldPhoneCode();
	}

	/**
	 * 获取更换绑定手机的验证码
	 *
	 */
	private void requestOldPhoneCode() {
		// None of the request's fields are set here, and the countdown starts before the request
		// is sent.
		codeButton.startCountdown();
		oldPhoneCodeRequest.send(mContext, new ChangeBindPhoneRespHandler(this));
	}

	/**
	 * 验证输入的验证码
	 * 验证通过后发送修改手电话码的请求
	 */
	private void validateAndChange() {
        String code = codeEdit.getText().toString().trim();
        // Only emptiness is checked; any non-empty code is sent for validation.
        if (StringUtil.isEmpty(code)) {
            GMToastUtil.showToast(AppResources.StringResources.register_error_code_empty);
        } else {
            changePhone(code);
        }
	}

}
