/*
 * Static entry points for order buttons; each opens a dialog, starts a screen or sends a request
 * for the given UserordersResp. Navigation methods start the target screen and then cast the
 * context to Activity and finish it, so they need an Activity context. askCancelOrder and
 * confirmPay send requests whose replies are handled by CancelOrderHandler and ConfirmPayHandler.
 */
package com.sytalio.bang.util;

import android.app.Activity;
import android.content.Context;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.ConfirmpayReq;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.notify_chat.ChattingActivity;
import com.sytalio.bang.ui.order.CancelAndStopActivity;
import com.sytalio.bang.ui.order.CommentAndRefuseActivity;
import com.sytalio.bang.ui.order.user.PayOrderInfoActivity;
import com.sytalio.bang.views.DialogBuilder;

/**
 * 订单操作
 */
public class OrderActions {
    /**
     * Uses CustomServiceDefaultListener; showCustomServiceChoices differs only in installing
     * CustomServiceFallbackListener and ignoring its order argument.
     */
    public static void showCustomServiceDialog(Context context) {
        DialogBuilder
                .create(context, ResourceUtil.getString(R.string.contact_custom_service))
                .setListener(new CustomServiceDefaultListener(context)).show();
    }

    public static void payOrder(Context context, UserordersResp order) {
        // Only order_id is passed to the payment screen, and the target is started before the
        // current Activity finishes.
        PayOrderInfoActivity.launchById(context, order.order_id);
        ((Activity) context).finish();
    }

    public static void askCancelOrder(Context context, UserordersResp order) {
        // CancelOrderConfirmListener sends the cancel request from onSureClick and does nothing
        // from onCancelClick, so the order is cancelled only after that confirmation.
        GMAlertDialogUtil.showAlertDialog(context,
                context
                        .getString(R.string.ask_cancel_order),
                context.getString(R.string.no),
                context.getString(R.string.yes),
                new CancelOrderConfirmListener(order, context));
    }

    public static void openCancelOrder(Context context, UserordersResp order) {
        // Mode 1 is passed here and mode 2 in openStopOrder; that value is the only difference
        // between the two methods.
        CancelAndStopActivity.start(context, order,
                1);
        ((Activity) context).finish();
    }

    public static void openStopOrder(Context context, UserordersResp order) {
        // Same as openCancelOrder except that CancelAndStopActivity receives mode 2.
        CancelAndStopActivity.start(context, order,
                2);
        ((Activity) context).finish();
    }

    public static void openCommentOrder(Context context, UserordersResp order) {
        // Mode 1 is used here and mode 2 in OrderContactActions.openRefuseComment to select how
        // CommentAndRefuseActivity opens. ConfirmPayHandler also reaches this method after a
        // successful payment confirmation.
        CommentAndRefuseActivity.start(context, 1,
                order);
        ((Activity) context).finish();
    }

    public static void showCustomServiceChoices(Context context, UserordersResp order) {
        DialogBuilder
                .create(context, ResourceUtil.getString(R.string.contact_custom_service))
                .setListener(new CustomServiceFallbackListener(context)).show();
    }

    public static void contactFoster(Context context, UserordersResp order) {
        // A null order does nothing here, while the other methods in this class dereference the
        // order directly.
        if (order == null) {
            return;
        }

        // Status 0 goes straight to chat. Any other status shows the contact-foster dialog, with
        // the listener chosen by whether order.contact is empty.
        if (order.status == 0) {
            ChattingActivity
                    .start(
                            context, order.user_id + "",
                            "0"
                    );
        } else {
            // With an empty contact, EmptyListener makes both buttons inert; for example, status 2
            // with an empty contact shows a dialog whose buttons do nothing.
            if (StringUtil.isEmpty(order.contact)) {
                DialogBuilder
                        .create(
                                context, ResourceUtil.getString(R.string.contact_foster)
                        )
                        .setListener(new EmptyListener()).show();
            } else {

                DialogBuilder
                        .create(context, ResourceUtil.getString(R.string.contact_foster))
                        .setListener(new ContactFosterListener(context, order)).show();
            }
        }
    }

    public static void confirmPay(Context context, UserordersResp order) {
        // Only order_id is sent; on success ConfirmPayHandler updates the status and opens the
        // comment screen.
        ConfirmpayReq req = new ConfirmpayReq();
        req.order_id = order.order_id;
        req.httpData(context, new ConfirmPayHandler(order, context));
    }
}
