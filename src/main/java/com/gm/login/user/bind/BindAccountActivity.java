/*
 * Shown after a third-party login to present the user's profile and let them choose how to
 * continue. It reads the avatar and name from the platform's user-info endpoint, picking the
 * endpoint by thirdLoginModel.plat and running the request in a UserInfoTask with a
 * platform-specific callback. From there the user can send a register request bound to that login,
 * or go to BindActivity to bind an existing account. The subclass fills thirdLoginModel from the
 * intent and wires the views before requestUserInfo runs.
 */
package com.gm.login.user.bind;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.login.AppResources;
import com.gm.login.constant.UrlConstants;
import com.gm.login.entity.user.PlatRegisterReq;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.util.UserInfoTask;

import java.net.MalformedURLException;
import java.net.URL;

public class BindAccountActivity extends GMBaseActivity {
    ImageView avatar;
    TextView userNameText;
    Button newUserButton;
    Button oldUserButton;
    UserThirdLoginModel thirdLoginModel;

    public static void start(Context context, UserThirdLoginModel thirdLoginModel) {
        BindAccountActivity_.intent(context).thirdLoginModel(thirdLoginModel).start();
    }

    /**
     * A malformed URL is logged and the method returns, so the task never executes.
     */
    private void requestUrl(String urlString, UserInfoTask task){
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        task.execute(url);
    }

    /**
     * If either value is empty, nothing changes and the layout's default avatar and text stay.
     * Otherwise the name is shown after a fixed greeting prefix.
     */
    void showUserInfo(String avatar ,String name){
        if(StringUtil.isEmpty(avatar) || StringUtil.isEmpty(name)){
            return;
        }

        GMImageLoaderIUtil.loadImageCircle(avatar, this.avatar);
        userNameText.setText("欢迎您," + name);
    }

    /**
     * Copies all four fields of the third-party login into a register request; the response goes
     * to BindAccountLoginHandler, which is given this activity.
     */
    private void bindThirdAccount() {
        PlatRegisterReq req = new PlatRegisterReq();
        req.plat = thirdLoginModel.plat;
        req.openid = thirdLoginModel.openid;
        req.token = thirdLoginModel.token;
        req.type = thirdLoginModel.type;

        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        req.send(mContext, new BindAccountLoginHandler(this));
    }

    private void requestWeixinUserInfo(){
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        // The token and openid are appended as they are, without URL encoding.
        String urlString = "https://api.weixin.qq.com/sns/userinfo?access_token=" + thirdLoginModel.token + "&openid=" + thirdLoginModel.openid;
        requestUrl(urlString, new UserInfoTask(this, new WxUserInfoCallback(this)));
    }

    private void requestWeiboUserInfo(){
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        String urlString = "https://api.weibo.com/2/users/show.json?access_token=" + thirdLoginModel.token + "&uid=" + thirdLoginModel.openid;
        requestUrl(urlString, new UserInfoTask(this, new WeiboUserInfoCallback(this)));
    }

    private void requestOtherPlatformUserInfo(){
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        // Every plat other than "weibo" and "wx" lands here. Because "access_token=" is appended
        // directly to QQ_USER_INFO_URL, that constant must already end where a query parameter can
        // begin.
        String urlString = UrlConstants.QQ_USER_INFO_URL + "access_token=" + thirdLoginModel.token + "&openid=" + thirdLoginModel.openid;
        requestUrl(urlString, new UserInfoTask(this, new QqUserInfoCallback(this)));
    }

    /**
     * A null model returns without showing a dialog or sending a request. plat must be non-null,
     * or equals throws; the comparison is case-sensitive, so "WX" would fall through to the last
     * branch.
     */
    void requestUserInfo(){
        if (thirdLoginModel == null) {
            return;
        }
        if(thirdLoginModel.plat.equals("weibo")){
            requestWeiboUserInfo();
        }else if (thirdLoginModel.plat.equals("wx")){
            requestWeixinUserInfo();
        }else{
            requestOtherPlatformUserInfo();
        }
    }

    void bindAccount(){
        bindThirdAccount();
    }

    /**
     * finish() drops this screen from the back stack, so backing out of BindActivity does not land
     * here; BindActivity.goToBindAccount does the same in the other direction.
     */
    void goToBind(){
        BindActivity.start(mContext, thirdLoginModel);
        finish();
    }

}
