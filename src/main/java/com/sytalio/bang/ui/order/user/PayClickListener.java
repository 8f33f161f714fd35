/*
 * Starts payment of the bar's current order through OrderActions when its pay button is pressed.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

import com.sytalio.bang.util.OrderActions;

class PayClickListener implements View.OnClickListener {
    final OrderBottomBar bar;

    PayClickListener(OrderBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        OrderActions.payOrder(bar.context, bar.order);
    }
}
