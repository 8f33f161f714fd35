/*
 * Starts a WeChat Pay payment for the pay screen's current order when its button is pressed.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

class WxpayClickListener implements View.OnClickListener {
    final PayOrderInfoActivity activity;

    WxpayClickListener(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.payByMethod("wxpay");
    }
}
