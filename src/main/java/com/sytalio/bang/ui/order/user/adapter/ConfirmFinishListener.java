/*
 * Click handler bound to a row's confirm-finish button. It keeps the adapter and the row's order,
 * and on click passes the adapter's context and that order to OrderActions.confirmPay.
 */
package com.sytalio.bang.ui.order.user.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.util.OrderActions;

class ConfirmFinishListener implements View.OnClickListener{
    final UserordersResp order;
    final UserOrderListAdapter adapter;

    ConfirmFinishListener(UserOrderListAdapter userOrderListAdapter, UserordersResp order){
        this.adapter = userOrderListAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderActions.confirmPay(adapter.context, order);
    }
}
