/*
 * Handles taps on list rows: it records the tapped position and item on the fragment, marks the
 * row read, and opens a chat screen for type 6 items.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;
import android.widget.AdapterView;

import com.sytalio.bang.entity.message.MessageCenterResp;
import com.sytalio.bang.ui.notify_chat.ChattingActivity;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessageFragment fragment;

    MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedPosition = position;
        MessageCenterResp resp = (MessageCenterResp) parent.getAdapter().getItem(fragment.selectedPosition);
        fragment.selectedResp = resp;
        // List positions count the header row, so the header count is subtracted to get the
        // adapter index. For example, position 3 with one header marks adapter item 2.
        fragment.chatAdapter.markRead(fragment.selectedPosition - fragment.listView.getHeaderViewsCount());

        // type 6: private chat
        if (6 == resp.type) {
            ChattingActivity.startWithUsername(fragment.mContext, resp.getUserid(), resp.getPlid(), resp.getNickname());
        }
    }
}
