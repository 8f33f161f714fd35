/*
 * Further order actions: opening the refuse-comment screen, and showing contact dialogs for buyers
 * or for customer service.
 */
package com.sytalio.bang.util;

import android.app.Activity;
import android.content.Context;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.order.CommentAndRefuseActivity;
import com.sytalio.bang.views.DialogBuilder;

public class OrderContactActions {
    /**
     * Passes mode 2 to CommentAndRefuseActivity, then finishes the context, so the context must be
     * an Activity.
     */
    public static void openRefuseComment(Context context, UserordersResp order) {
        CommentAndRefuseActivity.start(context, 2,
                order);
        ((Activity) context).finish();
    }

    public static void contactBuyers(Context context, UserordersResp order) {
        // ContactBuyersListener uses order.contact for calls and order.user_id for chat.
        DialogBuilder
                .create(context, ResourceUtil.getString(R.string.contact_buyers))
                .setListener(new ContactBuyersListener(context, order))
                .show();
    }

    public static void contactCustomService(Context context, UserordersResp order) {
        // The order argument is not used; the dialog targets customer service only.
        DialogBuilder
                .create(context, ResourceUtil.getString(R.string.contact_custom_service))
                .setListener(new CustomServiceListener(context)).show();
    }
}
