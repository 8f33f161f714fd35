package com.sytalio.bang.ui.order.user;

import com.gm.lib.net.GMApiHandler;
import com.gm.wxpay.PayCallback;
import com.gm.wxpay.WxPayManager;
import com.sytalio.bang.entity.order.WXPaymentResp;

/**
 * Handles the server reply to a wxpay request by converting it with parse2WXPayReq and starting
 * WxPayManager with a WxPayCallback tied back to this handler and its activity.
 */
class WxPayHandler extends GMApiHandler {
    final PayOrderInfoActivity activity;

    WxPayHandler(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unused")
    public void startWxPay(WXPaymentResp wxPayment) {
        PayCallback payCallback = new WxPayCallback(this);
        WxPayManager.getInstance().startPay(activity, wxPayment.parse2WXPayReq(),
                payCallback);
    }

    @Override
    public void onGMSuccess(Object obj) {
        // The reply object is cast straight to WXPaymentResp, so this handler must only be used
        // for wxpay requests.
        startWxPay((WXPaymentResp)obj);
    }
}
