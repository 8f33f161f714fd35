/*
 * Handles the server reply to an Alipay pay request. On success it copies the returned pay_info,
 * sign and sign_type into an OrderInfo. It then starts PayManager with an AliPayCallback tied back
 * to this handler, so the activity learns of the result.
 */
package com.sytalio.bang.ui.order.user;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.pay.alipay.OrderInfo;
import com.gm.pay.alipay.PayCallback;
import com.gm.pay.alipay.PayManager;
import com.sytalio.bang.entity.order.AliPaymentResp;

import java.net.URLDecoder;

class AliPayHandler extends GMApiHandler {

    final PayOrderInfoActivity activity;

    AliPayHandler(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    public void startAliPay(AliPaymentResp aliPayment) {
        OrderInfo orderInfo = new OrderInfo();
        // pay_info is URL-decoded before it reaches the SDK, so for example %26 becomes & and +
        // becomes a space.
        orderInfo.payInfo = URLDecoder.decode(aliPayment.pay_info);
        orderInfo.sign = aliPayment.sign;
        orderInfo.signType = aliPayment.sign_type;
        PayCallback payCallback = new AliPayCallback(this);
        // The activity is passed as the host for the payment; the callback later reaches the same
        // activity through this handler.
        PayManager.getInstance().pay(activity, orderInfo, payCallback);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the progress dialog once the request finishes, after the base handler's own
        // finish work.
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    @Override
    public void onGMSuccess(Object obj) {
        // The reply object is cast straight to AliPaymentResp, so this handler must only be used
        // for alipaydirect requests.
        startAliPay((AliPaymentResp)obj);
    }
}
