/*
 * Row click handler that opens FosterOrderInfoActivity for the order bound with the row, using the
 * adapter's context to start it.
 */
package com.sytalio.bang.ui.order.foster.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.order.foster.FosterOrderInfoActivity;

class ItemOrderInfoClickListener implements View.OnClickListener {

    final FosterOrderListAdapter adapter;
    final UserordersResp order;

    ItemOrderInfoClickListener(FosterOrderListAdapter adapter, UserordersResp order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        FosterOrderInfoActivity.start(adapter.context, order);
    }

}
