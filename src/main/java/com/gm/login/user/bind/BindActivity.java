/*
 * A form for binding a third-party login to an existing account. The user enters an account and
 * password; onConfirm hides the keyboard and validates, then a LoginReq is sent to
 * BindLoginHandler. bindThirdAccount sends a PlatBindReq built from thirdLoginModel to
 * BindFinishHandler. goToBindAccount swaps back to BindAccountActivity. The subclass assigns the
 * views and thirdLoginModel before setupViews runs.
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
import com.gm.login.entity.bind.PlatBindReq;
import com.gm.login.entity.user.LoginReq;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.util.TitleBarUtil;

public class BindActivity extends GMBaseActivity {

    EditText accountEdit;
    EditText passwordEdit;
    Button okButton;
    Button cancelButton;
    AbTitleBar titleBar;
    TextView errorText;

    UserThirdLoginModel thirdLoginModel;

    public static void start(Context context, UserThirdLoginModel thirdLoginModel) {
        BindActivity_.intent(context).thirdLoginModel(thirdLoginModel).start();
    }

    /**
     * A wait dialog is shown before sending; BindLoginHandler receives this activity along with
     * the response.
     */
    private void loginAccount(String account, String password) {
        LoginReq req = new LoginReq();
        req.phoneUsername = account;
        req.password = password;
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        req.send(mContext, new BindLoginHandler(this));
    }

    private void initTitleBar() {
        TitleBarUtil.setTitle(titleBar, ResourceUtil.getString(AppResources.StringResources.bind_account));
    }

    /**
     * Both inputs are trimmed, so whitespace alone counts as empty. The username is checked first,
     * so only one toast appears when both are blank, and no request is sent.
     */
    private void validateAndSubmit(){
        String username = accountEdit.getText().toString().trim();
        String pwd = passwordEdit.getText().toString().trim();
        if(StringUtil.isEmpty(username)) {
            GMToastUtil.showToast(AppResources.StringResources.error_login_username_null);
        }else if(StringUtil.isEmpty(pwd)){
            GMToastUtil.showToast(AppResources.StringResources.error_login_pwd_null);
        }else{
            loginAccount(username, pwd);
        }
    }

    /**
     * thirdLoginModel must be non-null here, or the field copies throw. The fields match the
     * register request in BindAccountActivity, but this PlatBindReq's response goes to
     * BindFinishHandler.
     */
    final void bindThirdAccount() {
        PlatBindReq req = new PlatBindReq();
        req.plat = thirdLoginModel.plat;
        req.openid = thirdLoginModel.openid;
        req.token = thirdLoginModel.token;
        req.type = thirdLoginModel.type;

        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        req.send(mContext, new BindFinishHandler(this));
    }

    /**
     * Must run after the views are assigned, because it dereferences okButton and titleBar. It
     * replaces the ok button's layout text with the bind label.
     */
    protected void setupViews() {
        initTitleBar();
        okButton.setText(ResourceUtil.getString(AppResources.StringResources.bind_button));
    }

    /**
     * The keyboard is hidden before validation, so a toast about empty input is not covered by it.
     */
    void onConfirm(){
        KeyboardUtil.hideKeyboard(mContext, titleBar);
        validateAndSubmit();
    }

    /**
     * finish() keeps the two screens from stacking up as the user switches between them.
     */
    void goToBindAccount(){
        BindAccountActivity.start(mContext, thirdLoginModel);
        finish();
    }

    /**
     * Hides the keyboard whenever the screen loses the foreground, for example when another
     * activity opens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(mContext, titleBar);
    }
}
