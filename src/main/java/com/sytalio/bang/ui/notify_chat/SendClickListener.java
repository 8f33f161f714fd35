/*
 * Send button handler that forwards each click to ChattingActivity.sendMessage, which ignores
 * empty input.
 */
package com.sytalio.bang.ui.notify_chat;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final ChattingActivity activity;

    SendClickListener(ChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMessage();
    }
}
