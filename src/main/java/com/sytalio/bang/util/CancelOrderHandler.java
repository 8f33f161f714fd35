/*
 * Handles the reply to the cancel-order request. On success it shows a toast, applies a new status
 * to the listener's order through OrderStatusUtil and finishes the screen. Both failure callbacks
 * only delegate to GMApiHandler.
 */
package com.sytalio.bang.util;

import android.app.Activity;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.CancelorderResp;
import com.sytalio.bang.ui.order.OrderStatusUtil;

class CancelOrderHandler extends GMApiHandler {
    final CancelOrderConfirmListener listener;

    CancelOrderHandler(CancelOrderConfirmListener cancelOrderConfirmListener) {
        listener = cancelOrderConfirmListener;
    }

    public void onCancelSuccess(CancelorderResp result) {
        GMToastUtil.showToast(R.string.cancel_order_success);
        // Status 5 is applied to the listener's order. The listener's context is then cast to
        // Activity, so it must be an Activity or a ClassCastException is thrown.
        OrderStatusUtil.applyOrderStatus(5,
                listener.order);

        ((Activity) listener.context).finish();
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(Object result) {
        // Expects a CancelorderResp; a result of any other type throws ClassCastException here.
        onCancelSuccess((CancelorderResp) result);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
