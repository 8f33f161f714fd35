/*
 * Lists the third-party logins and the phone number bound to the current account, and lets the
 * user add missing bindings. init sets the title, sends a BindListReq handled by BindListHandler,
 * and creates a ThirdPartyLoginHelper. Each platform button starts a login through that helper;
 * results delivered as ThirdLoginEvent or WXLoginEvent on the EventBus are turned into a
 * PlatBindReq handled by BindListRefreshHandler. showBindInfo keeps the phone so that
 * onBindPhoneClick can choose between binding a phone and changing it.
 */
package com.gm.login.user.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.constant.LoginType;
import com.gm.login.entity.bind.BindListReq;
import com.gm.login.entity.bind.BindListResp;
import com.gm.login.entity.bind.PlatBindReq;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.entity.user.UserThirdLoginModel;
import com.gm.login.entity.user.WXLoginModel;
import com.gm.login.event.third.ThirdLoginEvent;
import com.gm.login.event.wx.WXLoginEvent;
import com.gm.login.util.ThirdPartyLoginHelper;
import com.gm.login.util.TitleBarUtil;

import de.greenrobot.event.EventBus;

public class BindListActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    TextView phoneText;
    Button wxButton;
    Button qqButton;
    Button weiboButton;
    Button bindPhoneButton;

    String phone;
    private ThirdPartyLoginHelper loginHelper;

    void showBindInfo(BindListResp resp) {
        // phone is stored even when empty, because onBindPhoneClick branches on it.
        phone = resp.phone;
        // show phone
        if(StringUtil.isEmpty(resp.phone)) {
            phoneText.setVisibility(View.GONE);
        } else {
            bindPhoneButton.setText(ResourceUtil.getString(AppResources.StringResources.bound_phone_change));
            phoneText.setText(resp.phone);
        }

        // show qq button
        updateBindButton(resp.isBind(resp.qq), qqButton);
        // show weibo button
        updateBindButton(resp.isBind(resp.weibo), weiboButton);
        // show wx button
        updateBindButton(resp.isBind(resp.wx), wxButton);
    }

    /**
     * @param openid 第三方平台用户openid
     * @param access_token 第三方平台用户accessToken
     * @param plat 第三方平台, 如qq
     * @param type 第三方登录类型
     */
    private void bindThirdParty(String openid, String access_token, String plat, int type){
        // The wait dialog opens before sending; BindListRefreshHandler receives this activity with
        // the response.
        PlatBindReq req = new PlatBindReq();
        req.plat = plat;
        req.openid = openid;
        req.token = access_token;
        req.type = type;
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);
        req.send(mContext, new BindListRefreshHandler(this));
    }

    private void updateBindButton(boolean isBind, Button button){
        // A bound platform gets the success label, the hint colour and a disabled button, so it
        // cannot be bound twice. An unbound one gets the bind label and is re-enabled, so a later
        // refresh can move a button in either direction.
        if(isBind){
            button.setText(ResourceUtil.getString(AppResources.StringResources.bind_success));
            button.setTextColor(ResourceUtil.getColor(AppResources.ColorResources.login_hint_color));
            button.setEnabled(false);
        }else{
            button.setText(ResourceUtil.getString(AppResources.StringResources.bind_button));
            button.setTextColor(ResourceUtil.getColor(AppResources.ColorResources.title_bar_title));
            button.setEnabled(true);
        }
    }

    private void initTitleBar() {
        TitleBarUtil.setTitle(titleBar, ResourceUtil.getString(AppResources.StringResources.bind_account_list));
    }

    /**
     * final keeps subclasses from overriding it. The wait dialog is shown before the request is
     * sent to BindListHandler.
     */
    final void loadBindStatus() {
        GMProgressDialogUtil.showProgressDialog(mContext, AppResources.StringResources.please_wait, false);

        BindListReq req = new BindListReq();
        req.channel = LoginType.CHANNEL;
        req.send(mContext, new BindListHandler(this));
    }

    /**
     * Runs from onViewChanged inside onCreate, so loginHelper exists before any click or activity
     * result can reach it.
     */
    void init() {
        initTitleBar();
        loadBindStatus();
        loginHelper = new ThirdPartyLoginHelper(mContext);
    }

    /**
     * With no phone, the bind flow starts with a new, empty ValidateResp; otherwise the current
     * number is handed to the change flow.
     */
    void onBindPhoneClick() {
        if(StringUtil.isEmpty(phone)) {
            BindPhoneActivity.start(mContext, new ValidateResp());
        } else {
            ChangeBindPhoneActivity.start(mContext, phone);
        }
    }

    void bindWeixin() {
        loginHelper.loginWeixin();
    }

    void bindQq() {
        loginHelper.loginQq();
    }

    void bindWeibo() {
        loginHelper.loginWeibo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode; the helper decides which results
        // belong to its logins.
        loginHelper.handleResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the onEvent handlers keep receiving
        // events while this screen is paused behind a login screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** 第三方登录事件 */
    public void onEvent(ThirdLoginEvent event) {
        // A null model is ignored. The arguments are reordered to match bindThirdParty's order:
        // openid, token, plat, type.
        UserThirdLoginModel thirdLoginModel = event.model;
        if(thirdLoginModel!=null) {
            bindThirdParty(thirdLoginModel.openid, thirdLoginModel.token,
                    thirdLoginModel.plat, thirdLoginModel.type);
        }
    }

    /** 微信登录事件 */
    public void onEvent(WXLoginEvent event) {
        // plat and type are fixed to "wx" and LoginType.TYPE_WX here rather than read from the
        // event; a null model is ignored.
        WXLoginModel wxLoginModel = event.model;
        if(wxLoginModel!=null) {
            // token换成accessToken
            bindThirdParty(wxLoginModel.openid, wxLoginModel.access_token,
                    "wx", LoginType.TYPE_WX);
        }
    }

}
