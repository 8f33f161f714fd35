/*
 * Runs the login screen: username and password login plus QQ, Weibo and WeChat authorization. Each
 * path fills a request model and hands it to sendRequest, which shows a progress dialog and posts
 * the request with a new LoginResponseHandler; the third-party paths all write into the single
 * thirdPartyModel, which the handler reads again when the reply asks for account binding. QQ and
 * Weibo results arrive through activity results that UserLoginActivity forwards to
 * handleActivityResult, while the WeChat openid and token arrive as a WXLoginEvent on the
 * EventBus, so the fragment registers in onCreate and unregisters in onDestroy.
 */
package com.gm.login.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.data.SinaWeiboPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.R;
import com.gm.login.constant.LoginType;
import com.gm.login.entity.user.LoginReq;
import com.gm.login.entity.user.PlatLoginReq;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.entity.user.WXLoginModel;
import com.gm.login.event.wx.WXLoginEvent;
import com.gm.login.user.bind.BindAccountActivity;
import com.gm.login.user.findpassword.FindPasswordStepOneActivity;
import com.gm.share.config.QQConfig;
import com.gm.share.config.WXConfig;
import com.gm.share.config.WeiboConfig;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class UserLoginFragment extends GMBaseFragment {

    /**
     * View fields are bound by UserLoginFragment_ once the view exists and stay null before that.
     */
    EditText userNameInput;

    EditText passwordInput;

    Button loginButton;

    LinearLayout qqLoginLayout;

    LinearLayout sinaLoginLayout;

    LinearLayout wxLoginLayout;

    TextView findPasswordView;

    /**
     * Reused for every password login; its fields are overwritten on each attempt.
     */
    LoginReq loginModel = new LoginReq();
    /**
     * Shared by all third-party paths, so only the last path to write it is sent;
     * LoginResponseHandler converts it for the bind-account screen.
     */
    PlatLoginReq thirdPartyModel = new PlatLoginReq();

    /**
     * Public because QqLoginListener reads the open id, token and expiry from it.
     */
    public Tencent tencent;
    private Oauth2AccessToken weiboToken;
    private SsoHandler weiboSsoHandler;
    private AuthInfo weiboAuthInfo;
    private IWXAPI wxApi;

    private void openBindAccount(UserThirdLoginModel loginModel) {
        BindAccountActivity.start(mContext, loginModel);
    }

    // gives LoginResponseHandler access to the private openBindAccount
    static void startBindAccount(UserLoginFragment fragment, UserThirdLoginModel loginModel) {
        fragment.openBindAccount(loginModel);
    }

    void onLoginClicked() {
        validateAndLogin();
    }

    private void validateAndLogin() {
        // An empty username stops here with a toast and nothing is sent; the password is checked
        // only after that, so at most one toast shows.
        if (userNameInput.length() == 0) {
            GMToastUtil.showToast(R.string.error_login_username_null);
            return;
        }

        if (passwordInput.length() == 0) {
            GMToastUtil.showToast(R.string.error_login_pwd_null);
            return;
        }

        loginModel.phoneUsername = userNameInput.getText().toString();
        loginModel.password = passwordInput.getText().toString();

        sendRequest(loginModel);
    }

    void onQqLoginClicked() {
        requestQqAuth();
    }

    private void requestQqAuth() {
        LogUtil.i("onClickLoginQQ " + (tencent == null), new Object[0]);
        // Created lazily when null.
        if (tencent == null) {
            tencent = Tencent.createInstance(QQConfig.APP_ID, mContext);
        }
        LogUtil.i("onClickLoginQQ  mTencent.isSessionValid() " + tencent.isSessionValid(), new Object[0]);
        // An existing valid session is logged out first, so tencent.login starts a new
        // authorization.
        if (tencent.isSessionValid()) {
            tencent.logout(mContext);
        }
        LogUtil.i("onClickLoginQQ  mTencent.isSessionValid() after " + tencent.isSessionValid(), new Object[0]);

        // QqLoginListener fills thirdPartyModel and sends the request when authorization
        // completes.
        IUiListener listener = new QqLoginListener(this);
        tencent.login(mContext, "all", listener);
    }

    void loginWithWeibo() {
        // A fresh SsoHandler per attempt, kept in a field so handleActivityResult can pass it the
        // activity result.
        weiboSsoHandler = new SsoHandler(mContext, weiboAuthInfo);
        weiboSsoHandler.authorize(new WeiboLoginAuthListener());
    }

    void onWeixinLoginClicked() {
        requestWeixinAuth();
    }

    private void requestWeixinAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);
    }

    private void updateWeixinButtonVisibility() {
        boolean isWXInstalled = false;
        // The WeChat login entry is visible only when the app is installed and supports the API;
        // otherwise it is set to GONE and takes no space.
        if (wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            isWXInstalled = true;
        }
        if (isWXInstalled) {
            wxLoginLayout.setVisibility(View.VISIBLE);
        } else {
            wxLoginLayout.setVisibility(View.GONE);
        }
    }

    void openFindPassword() {
        FindPasswordStepOneActivity.start(mContext);
    }

    void restoreUserName() {
        // Prefills the name saved under key_login_id by LoginResponseHandler; the WeChat
        // visibility check runs here too because it is called only after the views are bound.
        userNameInput.setText(GMPrefUtils.getInstance().getString("key_login_id"));
        updateWeixinButtonVisibility();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtil.d("onActivityResult %s" + requestCode);
        if (intent != null) {
            LogUtil.v("%s", "onActivityResult" + intent.toString());
        }
        // Each SDK gets the result only if it exists; the Weibo handler exists only after
        // loginWithWeibo has run.
        if (weiboSsoHandler != null) {
            weiboSsoHandler.authorizeCallBack(requestCode, resultCode, intent);
        }
        if (tencent != null) {
            tencent.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEvent to receive WXLoginEvent; undone in onDestroy.
        EventBus.getDefault().register(this);

        tencent = Tencent.createInstance(QQConfig.APP_ID, mContext);

        // Built once here and reused by every loginWithWeibo call.
        weiboAuthInfo = new AuthInfo(mContext, WeiboConfig.APP_KEY,
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // Created here, before the view exists, so updateWeixinButtonVisibility can use it when
        // restoreUserName runs.
        wxApi = WXAPIFactory.createWXAPI(mContext, WXConfig.APP_ID);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills thirdPartyModel from the WeChat model's openid and access token and sends it like the
     * other third-party logins.
     */
    public void onEvent(WXLoginEvent wxLoginEvent) {
        WXLoginModel loginModel = wxLoginEvent.model;
        thirdPartyModel.plat = "wx";
        thirdPartyModel.openid = loginModel.openid;
        thirdPartyModel.token = loginModel.access_token;
        thirdPartyModel.type = LoginType.WX;
        sendRequest(thirdPartyModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard, using the login button, when the fragment pauses.
        KeyboardUtil.hideKeyboard(mContext, loginButton);
    }

    public void sendRequest(AbsGMRequest request) {
        // The dialog is closed in LoginResponseHandler.onFinish; one handler instance is made per
        // request.
        GMProgressDialogUtil.showProgressDialog(mContext, R.string.please_wait, false);
        GMNetRequest.getInstance().post(mContext, request, new LoginResponseHandler(this));
    }

    /**
     * Receives the Weibo SSO outcome of the authorize call made in loginWithWeibo.
     */
    class WeiboLoginAuthListener implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle values) {
            LogUtil.d("onComplete %s" + values.keySet());
            // A valid token fills thirdPartyModel, is saved to SinaWeiboPreference and is sent;
            // otherwise a failure toast shows, with the returned code appended when present.
            weiboToken = Oauth2AccessToken.parseAccessToken(values);
            if (weiboToken.isSessionValid()) {
                GMToastUtil.showToast("授权成功");
                thirdPartyModel.plat = "weibo";
                thirdPartyModel.openid = weiboToken.getUid();
                thirdPartyModel.token = weiboToken.getToken();
                thirdPartyModel.type = LoginType.WEIBO;
                SinaWeiboPreference.getInstance().addOpenId(weiboToken.getUid());
                SinaWeiboPreference.getInstance().addExpiresIn(weiboToken.getExpiresTime());
                SinaWeiboPreference.getInstance().addToken(weiboToken.getToken());
                sendRequest(thirdPartyModel);
            } else {
                String code = values.getString("code");
                String message = "授权失败";
                if (!TextUtils.isEmpty(code)) {
                    message = message + "\nObtained the code: " + code;
                }
                GMToastUtil.showToast(message);
            }
        }

        @Override
        public void onCancel() {
            GMToastUtil.showToast(R.string.cancel);
        }

        @Override
        public void onWeiboException(WeiboException e) {
            GMToastUtil.showToast("Auth exception : " + e.getMessage());
        }
    }


    /**
     * Base QQ listener: onComplete shows a toast and passes the result to handleQqResult, which
     * does nothing here and is overridden by QqLoginListener.
     */
    class QqAuthListener implements IUiListener {

        protected void handleQqResult(JSONObject obj) {

        }

        @Override
        public void onComplete(Object obj) {
            GMToastUtil.showToast("授权成功");
            handleQqResult((JSONObject) obj);
        }

        @Override
        public void onError(UiError e) {
            GMToastUtil.showToast(e.errorDetail);
        }

        @Override
        public void onCancel() {
            GMToastUtil.showToast(R.string.cancel);
        }
    }
}
