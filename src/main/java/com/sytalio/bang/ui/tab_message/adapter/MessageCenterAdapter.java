/*
 * List adapter for the message center's conversation rows, each a MessageCenterResp identified by
 * plid. Rows are drawn by MessageListItemView; removeItem drops a conversation, updateFromNotify
 * rewrites a row from a push notification, and markRead clears a row's unread flag. Each change
 * that is made calls notifyDataSetChanged so the list redraws.
 */
package com.sytalio.bang.ui.tab_message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gm.ui.adapter.BaseListAdapter;
import com.sytalio.bang.entity.message.MessageCenterResp;
import com.sytalio.bang.entity.push.NotifyResp;
import com.sytalio.bang.ui.tab_message.views.MessageListItemView;

public class MessageCenterAdapter extends BaseListAdapter<MessageCenterResp> {


    public MessageCenterAdapter(Context context) {
        super(context);
    }

    public void removeItem(MessageCenterResp resp) {
        String plid = resp.getPlid();
        // A null plid cannot match any row, so nothing is removed.
        if (plid == null) return;
        for (MessageCenterResp _resp : items) {
            if (plid.equals(_resp.getPlid())) {
                // Returning right after the removal means the loop never continues over the
                // changed list; only the first match is removed.
                remove(_resp);
                notifyDataSetChanged();
                return;
            }
        }

    }

    /**
     * 更新列表
     *
     * @param resp 通知信息
     * @return 是否更新成功
     */
    public boolean updateFromNotify(NotifyResp resp, boolean newMessage) {

        for (MessageCenterResp item : items) {

            // A notification matches a row when its mark equals the row's plid; only the first
            // matching row is updated.
            if (item.getPlid() != null && item.getPlid().equals(resp.mark)) {
                if (newMessage) {
                    item.setNews(true);
                } else {
                    item.setNews(false);
                }
                // Stores the current time in whole seconds as a string, e.g. 12345678 ms becomes
                // "12345".
                item.setLastdateline(String.valueOf(System.currentTimeMillis() / 1000));
                String content = resp.content;
                int i = content.indexOf(":");
                // Keeps the text after the first colon: "ab:cd" gives i 2 and "cd"; "ab:" has the
                // colon last, so the message is empty. With no colon i is -1, so the whole content
                // is kept, except that empty content gives -1 <= -1 and an empty message.
                if ((content.length() - 1) <= i) {
                    item.setLastmessage("");
                } else {
                    item.setLastmessage(content.substring(i + 1));
                }

                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }


    public void markRead(int position) {
        // Negative positions are skipped; callers must pass a position below the item count.
        if (position >= 0) {
            items.get(position).setNews(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageListItemView itemView;

        // Reuses the row view the list hands back; otherwise builds a new one through the
        // generated subclass.
        if (convertView == null) {
            itemView = MessageListItemView.build(context);
        } else {
            itemView = (MessageListItemView) convertView;
        }
        itemView.bind(position, getItem(position));
        return itemView;
    }
}
