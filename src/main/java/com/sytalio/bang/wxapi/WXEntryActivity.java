/*
 * Receives WeChat's callback intent, lets the WeChat SDK dispatch it to this activity's handlers,
 * and finishes at once so it never stays on screen. Only a successful SendAuth response is acted
 * on: its openId and code go into a WXLoginModel, which is posted on the default EventBus. Any
 * other response type or error code is dropped.
 */
package com.sytalio.bang.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.gm.login.entity.user.WXLoginModel;
import com.gm.login.event.wx.WXLoginEvent;
import com.gm.share.config.WXConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat starts this activity with its answer. A granted sign-in is posted as WXLoginEvent; the
 * authorisation code goes to the server as the token.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.sdk.openapi.IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WXConfig.APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WXLoginModel model = new WXLoginModel();
            model.openid = resp.openId;
            model.access_token = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(new WXLoginEvent(model));
        }
    }
}
