/*
 * Row click handler for contact-buyers that keeps the order bound with the row and passes it, with
 * the adapter's context, to OrderContactActions.contactBuyers.
 */
package com.sytalio.bang.ui.order.foster.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.util.OrderContactActions;

class ItemContactBuyersClickListener implements View.OnClickListener {

    final FosterOrderListAdapter adapter;
    final UserordersResp order;

    ItemContactBuyersClickListener(FosterOrderListAdapter adapter, UserordersResp order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.contactBuyers(adapter.context, order);
    }

}
