/*
 * Starts an Alipay payment for the pay screen's current order when the Alipay button is pressed.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

class AlipayClickListener implements View.OnClickListener {
    final PayOrderInfoActivity activity;

    AlipayClickListener(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.payByMethod("alipaydirect");
    }
}
