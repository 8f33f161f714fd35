/*
 * Opens the adapter's copy dialog with the long-pressed TextView's current text, and returns true
 * so the long press counts as consumed.
 */
package com.sytalio.bang.ui.notify_chat.chat;

import android.view.View;
import android.widget.TextView;

class MessageLongClickListener implements View.OnLongClickListener {
    /**
     * 长按文字复制
     */
    final ChatAdapter adapter;

    MessageLongClickListener(ChatAdapter chatAdapter) {
        adapter=chatAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showCopyMenu(((TextView) v).getText().toString());
        return true;
    }
}
