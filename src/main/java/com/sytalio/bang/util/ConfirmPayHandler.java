/*
 * Handles the reply to the confirm-payment request sent by OrderActions.confirmPay. On success it
 * applies status 3 to the order, shows a tip toast and moves to the comment screen through
 * OrderActions.openCommentOrder. That method finishes the current Activity. Failures only delegate
 * to GMApiHandler.
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.order.OrderStatusUtil;

final class ConfirmPayHandler extends GMApiHandler {
    final UserordersResp order;
    final Context context;

    ConfirmPayHandler(UserordersResp order, Context context) {
        this.order = order;
        this.context = context;
    }

    public void onConfirmSuccess(ResultModel result) {
        OrderStatusUtil.applyOrderStatus(3,
                order);
        GMToastUtil.showToast(ResourceUtil
                .getString(R.string.confirm_finish_comment_tip));

        // openCommentOrder casts the context to Activity and finishes it, so this handler must be
        // built with an Activity context.
        OrderActions.openCommentOrder(context, order);
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(Object result) {
        // The result is cast to ResultModel, whereas CancelOrderHandler expects a response entity;
        // any other type throws ClassCastException.
        onConfirmSuccess((ResultModel) result);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
