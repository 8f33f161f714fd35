/*
 * Opens a system message's detail screen when a row of the system message list is tapped, marking
 * that message read first.
 */
package com.sytalio.bang.ui.tab_message;

import android.view.View;
import android.widget.AdapterView;

import com.gm.lib.util.LogUtil;
import com.sytalio.bang.entity.message.MessageItemModel;

class MessageSystemItemClickListener implements AdapterView.OnItemClickListener {
    final MessageSystemFragment fragment;

    MessageSystemItemClickListener(MessageSystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        LogUtil.debug("click position %s", position);
        // The list position is shifted by one, so position 1 maps to adapter item 0 and position 0
        // gives -1; the index is kept in the fragment's page field.
        fragment.page = position - 1;
        if (fragment.page >= 0) {// positions before the first message are ignored
            // Records on the fragment that a read state has changed.
            fragment.needRefreshOnDestroy = true;
            MessageItemModel item = fragment.adapter.getItem(fragment.page);
            item.setHaveRead();
            MessageSystemDetailActivity.start(fragment.mContext, item.message_id);
            // Redraws the list so the tapped row shows as read.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
