/*
 * Builds an AlertDialog with a title, a two-item list for a phone call and an online chat, and a
 * cancel button. Call create and setListener in a chain before show.
 */
package com.sytalio.bang.views;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A titled dialog offering to call or to chat.
 */
public class DialogBuilder {

    public interface DialogListener {
        void onCallClick();

        void onChatClick();
    }

    private final AlertDialog.Builder builder;
    private DialogListener listener;

    private DialogBuilder(Context context, String title) {
        builder = new AlertDialog.Builder(context).setTitle(title);
    }

    public static DialogBuilder create(Context context, String title) {
        return new DialogBuilder(context, title);
    }

    public DialogBuilder setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        // Item 0 calls onCallClick and any other item calls onChatClick. The listener field is
        // read at click time, so with none set a tap only closes the dialog.
        builder.setItems(new String[]{"电话联系", "在线聊天"}, (dialog, which) -> {
            if (listener != null) {
                if (which == 0) {
                    listener.onCallClick();
                } else {
                    listener.onChatClick();
                }
            }
        });
        // A null click listener still closes the dialog when tapped.
        builder.setNegativeButton("取消", null);
        return builder.show();
    }
}
