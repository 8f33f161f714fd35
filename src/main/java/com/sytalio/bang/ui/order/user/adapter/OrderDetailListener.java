/*
 * Click handler bound to the root view of an order row. It keeps the adapter and the row's order,
 * and on click launches UserOrderInfoActivity with the adapter's context and that order.
 */
package com.sytalio.bang.ui.order.user.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.order.user.UserOrderInfoActivity;

class OrderDetailListener implements View.OnClickListener{
    final UserordersResp order;
    final UserOrderListAdapter adapter;

    OrderDetailListener(UserOrderListAdapter userOrderListAdapter, UserordersResp order){
        this.adapter = userOrderListAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        UserOrderInfoActivity.launch(adapter.context,order);
    }
}
