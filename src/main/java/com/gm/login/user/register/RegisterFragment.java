/*
 * Drives the phone registration screen: it checks the phone number, asks the server for a
 * verification code, then checks all inputs and sends the registration. The subclass
 * RegisterFragment_ binds the view fields before calling resetViews, and its listeners call
 * onSendCodeClick, onSubmitClick and onAgreementClick. RegisterCodeHandler writes the returned vid
 * into verifyId, and registration is refused while that is empty. RegisterResultHandler saves the
 * login and finishes the host activity on success.
 */
package com.gm.login.user.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.AppResources;
import com.gm.login.entity.user.register.RegisterCodeReq;
import com.gm.login.entity.user.register.RegisterReq;
import com.gm.login.user.LoginWebviewActivity;
import com.gm.login.util.InputValidator;
import com.gm.login.views.CodeButton;

public class RegisterFragment extends GMBaseFragment{
    /**
     * Stays empty until a code request returns a vid; validateAndRegister will not register while
     * it is empty.
     */
    String verifyId = ""; //令牌id

    EditText phoneEdit;

    EditText pwdEdit;

    EditText codeEdit;

    CodeButton codeButton;

    TextView errorText;

    LinearLayout passwordLayout;

    CheckBox agreeCheck;

    Button okButton;

    TextView protocolText;

    LinearLayout protocolLayout;

    /**
     * Returns the subclass because only it binds the views and listeners; a plain RegisterFragment
     * would leave every view field null.
     */
    public static RegisterFragment newInstance(){
        return new RegisterFragment_();
    }

    /**
     * Both request objects are reused across clicks, and each send overwrites their fields first.
     */
    RegisterCodeReq registerPhoneReq = new RegisterCodeReq();
    RegisterReq registerReq = new RegisterReq();

    /**
     * 根据手机号码获取验证码
     * @param phone
     */
    private void requestCode(String phone) {
        // The countdown starts before the request goes out, which locks the button;
        // RegisterCodeHandler stops it on a server-reported failure.
        codeButton.startCountdown();

        registerPhoneReq.phone = phone;

        registerPhoneReq.send(mContext, new RegisterCodeHandler(this));
    }

    /**
     * 注册请求
     * @param phone
     * @param code
     * @param pwd
     * @param vid
     */
    private void register(String phone, String code, String pwd, String vid){
        // The dialog cannot be cancelled by the user; RegisterResultHandler.onFinish closes it.
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);

        registerReq.phone = phone;
        registerReq.code = code;
        registerReq.password = pwd;
        registerReq.vid = vid;

        registerReq.send(mContext, new RegisterResultHandler(this));
    }

    /**
     * 验证并且注册新用户
     */
    private void validateAndRegister(){
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();

        // Checks run in this order and stop at the first failure, so only one toast shows. For
        // example, an empty code together with a bad password reports only the missing code.
        if(StringUtil.isEmpty(phone)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
        }else if(!InputValidator.isValidPhone(phone)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
        }else if(StringUtil.isEmpty(code)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_code_empty);
        }else if(StringUtil.isEmpty(pwd)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_pwd_empty);
        }else if(!InputValidator.isValidPassword(pwd)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_pwd);
        }else if(!agreeCheck.isChecked()){
            GMToastUtil.showToast(AppResources.StringResources.register_error_protocol);
        }else if(StringUtil.isEmpty(verifyId)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_code);
        } else{
            register(phone, code, pwd, verifyId);
        }
    }

    /**
     * 点击获取验证码后的操作
     */
    private void validateAndSendCode(){
        String phone = phoneEdit.getText().toString().trim();

        if(StringUtil.isEmpty(phone)){
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_empty);
        } else if(!InputValidator.isValidPhone(phone)){  // 验证手机号码是否符合格式
            GMToastUtil.showToast(AppResources.StringResources.register_error_num_error);
        } else{
            requestCode(phone);
        }
    }

    /**
     * 初始化页面
     */
    void resetViews(){
        // Called by RegisterFragment_ after binding, so all three views are set here; it puts the
        // layout into its registration form.
        okButton.setText(ResourceUtil.getString(AppResources.StringResources.register));
        passwordLayout.setVisibility(View.VISIBLE);
        protocolLayout.setVisibility(View.VISIBLE);
    }

    void onSubmitClick(){
        // Hides the keyboard before validating so the toast is not hidden behind it.
        KeyboardUtil.hideKeyboard(mContext, phoneEdit);
        validateAndRegister();
    }

    void onAgreementClick(){
        LoginWebviewActivity.start(mContext, getString(AppResources.StringResources.setting_user_agreement), "file:///android_asset/user_agreement.html");
    }

    void onSendCodeClick(){
        KeyboardUtil.hideKeyboard(mContext, phoneEdit);
        validateAndSendCode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause resets the button to its send state, so a return to the screen shows
        // no stale countdown.
        codeButton.stopCountdown();
        KeyboardUtil.hideKeyboard(mContext, phoneEdit);
    }
}
