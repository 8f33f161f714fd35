/*
 * Receives WeChat pay results. The SDK delivers them in the launch or new intent, and handleIntent
 * dispatches them to onResp. onResp passes each result to WxPayManager.callback when one is set,
 * then closes the screen.
 */
package com.gm.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gm.share.config.WXConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页（清单中以 .wxapi.WXPayEntryActivity 别名注册），把结果交给 WxPayManager.callback
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXConfig.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result intent when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (WxPayManager.callback != null) {
            WxPayManager.callback.onResponse(resp);
        }
        // Finishes even when no callback is set, so the empty screen does not stay open.
        finish();
    }
}
