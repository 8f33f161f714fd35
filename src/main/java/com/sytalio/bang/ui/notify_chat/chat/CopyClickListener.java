/*
 * Copies the text captured by ChatAdapter.showCopyMenu to the system clipboard when the dialog's
 * item is chosen; the clicked index is not checked, since that dialog has one item.
 */
package com.sytalio.bang.ui.notify_chat.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

class CopyClickListener implements DialogInterface.OnClickListener {

    final ChatAdapter adapter;
    final String str;

    CopyClickListener(ChatAdapter chatAdapter, String s) {
        adapter=chatAdapter;
        str=s;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager cm = (ClipboardManager) adapter.context2.getSystemService(Context.CLIPBOARD_SERVICE);

        cm.setText(str);
    }
}
