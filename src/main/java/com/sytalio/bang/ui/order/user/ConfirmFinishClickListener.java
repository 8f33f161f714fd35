/*
 * Confirms payment for the bar's current order through OrderActions when its confirm-finish button
 * is pressed.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

import com.sytalio.bang.util.OrderActions;

class ConfirmFinishClickListener implements View.OnClickListener {
    final OrderBottomBar bar;

    ConfirmFinishClickListener(OrderBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        OrderActions.confirmPay(bar.context, bar.order);
    }
}
