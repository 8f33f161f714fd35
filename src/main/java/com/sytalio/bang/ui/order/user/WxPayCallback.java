/*
 * Receives the WeChat Pay outcome for a WxPayHandler. On success it calls onPaySuccess on the
 * handler's activity. Errors, with their errCode, and cancels are only logged.
 */
package com.sytalio.bang.ui.order.user;

import com.gm.lib.util.LogUtil;
import com.gm.wxpay.PayCallback;
import com.tencent.mm.sdk.modelbase.BaseResp;

class WxPayCallback extends PayCallback {

    final WxPayHandler handler;

    WxPayCallback(WxPayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(BaseResp baseResp) {
        LogUtil.log("paySuccess %s", "WX  paySuccess");
        handler.activity.onPaySuccess();
    }

    @Override
    public void onError(BaseResp baseResp) {
        // No state changes, so the pay screen stays open after an error.
        LogUtil.log("WXErrorPay_errCode %s", baseResp.errCode);
    }

    @Override
    public void onCancel(BaseResp baseResp) {
        LogUtil.log("WXCanclePay %s", " WXCanclePay");
    }
}
