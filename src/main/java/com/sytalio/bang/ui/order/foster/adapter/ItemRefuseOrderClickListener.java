/*
 * Row click handler for refuse that keeps the order bound with the row and passes it, with the
 * adapter's context, to OrderContactActions.openRefuseComment.
 */
package com.sytalio.bang.ui.order.foster.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.util.OrderContactActions;

class ItemRefuseOrderClickListener implements View.OnClickListener {

    final FosterOrderListAdapter adapter;
    final UserordersResp order;

    ItemRefuseOrderClickListener(FosterOrderListAdapter adapter, UserordersResp order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderContactActions.openRefuseComment(adapter.context, order);
    }

}
