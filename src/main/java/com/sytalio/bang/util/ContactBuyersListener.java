/*
 * Click handler for the contact-buyers dialog. The call button opens a phone dialog for
 * order.contact, and the chat button opens ChattingActivity for the order's user_id.
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.notify_chat.ChattingActivity;
import com.sytalio.bang.views.DialogBuilder;

/**
 * 联系买家点击处理器
 */
final class ContactBuyersListener implements DialogBuilder.DialogListener {
    final Context context;
    final UserordersResp order;

    ContactBuyersListener(Context context, UserordersResp order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public void onCallClick() {
        TextFormatUtil.showCallTelDialog(context,
                order.contact
        );
    }

    @Override
    public void onChatClick() {
        // user_id is turned into a String by concatenation, and the second argument is the literal
        // "0".
        ChattingActivity
                .start(
                        context, order.user_id + "",
                        "0"
                );
    }
}
