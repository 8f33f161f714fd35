/*
 * Handles the two buttons of the cancel-order confirmation dialog. The sure button sends a
 * CancelorderReq for the held order, and CancelOrderHandler processes the reply; the cancel button
 * does nothing.
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.gm.lib.utils.GMAlertDialogUtil;
import com.sytalio.bang.entity.order.CancelorderReq;
import com.sytalio.bang.entity.order.UserordersResp;

final class CancelOrderConfirmListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final UserordersResp order;
    final Context context;

    CancelOrderConfirmListener(UserordersResp order, Context context) {
        this.order = order;
        this.context = context;
    }

    @Override
    public void onSureClick() {
        CancelorderReq req = new CancelorderReq();
        // client and type are sent as fixed values, with only order_id taken from the order.
        req.client = 0;
        req.order_id = order.order_id;
        req.type = 1;

        // The handler gets this listener so that it can reach the same order and context once the
        // response arrives.
        req.httpData(context, new CancelOrderHandler(this));

    }

    @Override
    public void onCancelClick() {

    }
}
