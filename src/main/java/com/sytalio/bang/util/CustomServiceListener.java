/*
 * Customer-service dialog listener. Call opens the service phone dialog, and chat opens
 * ChattingActivity with an empty user id and "0".
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.sytalio.bang.ui.notify_chat.ChattingActivity;
import com.sytalio.bang.views.DialogBuilder;

final class CustomServiceListener implements DialogBuilder.DialogListener {
    final Context context;

    CustomServiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCallClick() {
        // Installed by OrderContactActions.contactCustomService; the order is not passed in.
        TextFormatUtil
                .showServiceTelDialog(context, "");
    }

    @Override
    public void onChatClick() {
        ChattingActivity
                .start(
                        context, "",
                        "0"
                );
    }
}
