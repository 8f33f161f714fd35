/*
 * Asks for cancellation of the bar's current order through OrderActions when its cancel-order
 * button is pressed.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

import com.sytalio.bang.util.OrderActions;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderBottomBar bar;

    CancelOrderClickListener(OrderBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        OrderActions.askCancelOrder(bar.context, bar.order);
    }
}
