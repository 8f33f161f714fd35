/*
 * Click handler bound to a row's customer service button. It keeps the adapter and the row's
 * order, and on click passes the adapter's context and that order to
 * OrderActions.showCustomServiceChoices.
 */
package com.sytalio.bang.ui.order.user.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.util.OrderActions;

class CustomServiceListener implements View.OnClickListener {
    final UserordersResp order;
    final UserOrderListAdapter adapter;

    CustomServiceListener(UserOrderListAdapter userOrderListAdapter, UserordersResp order) {
        this.adapter = userOrderListAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderActions.showCustomServiceChoices(adapter.context, order);
    }
}
