/*
 * Receives the Alipay payment outcome from PayManager for the AliPayHandler that created it. Only
 * a success moves the flow on, by calling onPaySuccess on the handler's activity. Failure and
 * pending results are only logged and change no state.
 */
package com.sytalio.bang.ui.order.user;

import com.gm.lib.util.LogUtil;
import com.gm.pay.alipay.OrderInfo;
import com.gm.pay.alipay.PayCallback;
import com.gm.pay.common.PayResult;

class AliPayCallback implements PayCallback {
    final AliPayHandler handler;

    AliPayCallback(AliPayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(PayResult resultInfo, OrderInfo orderInfo) {
        LogUtil.log("paySuccess %s", resultInfo.toString());
        handler.activity.onPaySuccess();
    }

    @Override
    public void onFailure(PayResult resultInfo, OrderInfo orderInfo) {
        LogUtil.log("payFail %s", resultInfo.toString());
    }

    @Override
    public void onPending(PayResult resultInfo, OrderInfo orderInfo) {
        LogUtil.log("payWaitConfirm %s", resultInfo.toString());
    }
};
