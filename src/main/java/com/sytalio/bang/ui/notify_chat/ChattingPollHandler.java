/*
 * Runs one poll per delivered message by asking the chat screen for newer messages;
 * ChattingActivity.schedulePoll queues those messages.
 */
package com.sytalio.bang.ui.notify_chat;

import android.os.Handler;
import android.os.Message;

class ChattingPollHandler extends Handler {
    final ChattingActivity activity;

    ChattingPollHandler(ChattingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.loadNext();
    }
}
