/*
 * Back button handler for the chat title bar: hides the keyboard from the message field, then
 * closes the chat screen.
 */
package com.sytalio.bang.ui.notify_chat;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class BackClickListener implements View.OnClickListener {
    final ChattingActivity activity;

    BackClickListener(ChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideSoftInput(activity, activity.messageEdit);
        activity.finish();
    }
}
