/*
 * Row click handler for customer service that keeps the order bound with the row and passes it,
 * with the adapter's context, to OrderContactActions.contactCustomService.
 */
package com.sytalio.bang.ui.order.foster.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.util.OrderContactActions;

class ItemCustomServiceClickListener implements View.OnClickListener {

    final FosterOrderListAdapter adapter;
    final UserordersResp order;

    ItemCustomServiceClickListener(FosterOrderListAdapter adapter, UserordersResp order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.contactCustomService(adapter.context, order);
    }

}
