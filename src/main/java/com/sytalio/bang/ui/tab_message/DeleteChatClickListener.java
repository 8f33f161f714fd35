/*
 * Runs when the delete entry of the long-press dialog is chosen, and asks the owning fragment to
 * delete the chat this listener was built with.
 */
package com.sytalio.bang.ui.tab_message;

import android.content.DialogInterface;

import com.sytalio.bang.entity.message.MessageCenterResp;

class DeleteChatClickListener implements DialogInterface.OnClickListener {
    final MessageItemLongClickListener listener;
    final MessageCenterResp resp;

    DeleteChatClickListener(MessageItemLongClickListener listener, MessageCenterResp resp) {
        this.listener = listener;
        this.resp = resp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which index is ignored because the dialog offers only one entry.
        MessageFragment.accessDeleteChat(listener.fragment, resp);
    }
}
