/*
 * Dialog listener for contacting customer service. Call shows the service phone dialog with an
 * empty second argument, and chat opens ChattingActivity with an empty user id and "0".
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.sytalio.bang.ui.notify_chat.ChattingActivity;
import com.sytalio.bang.views.DialogBuilder;

final class CustomServiceDefaultListener
        implements DialogBuilder.DialogListener {
    final Context context;

    CustomServiceDefaultListener(Context context1) {
        context = context1;
    }

    @Override
    public void onCallClick() {
        // Installed by OrderActions.showCustomServiceDialog, which passes in its own context.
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
