/*
 * Refreshes the system-message summary row of the message tab from a system message list response.
 * On success it sets the header's unread flag from unread_count, copies the first listed message's
 * content and created time into the header model, and rebinds the header view at position 0. Both
 * failure callbacks are empty, so on failure the header keeps its old values.
 */
package com.sytalio.bang.ui.tab_message;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.message.MessageItemModel;
import com.sytalio.bang.entity.message.MessageSystemResp;

class MessageSystemHandler extends GMApiHandler {

    final MessageFragment fragment;

    MessageSystemHandler(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void updateSystemSummary(MessageSystemResp resp) {

        // Without a header model there is nothing to update, so the response is dropped.
        if (fragment.systemHeaderResp != null) {

            fragment.systemHeaderResp.setNews(resp.unread_count > 0);
            // An empty list leaves the header's last message and time unchanged; only the unread
            // flag is updated.
            if (ListUtil.isNotEmpty(resp.message_list)) {
                final MessageItemModel messageItem = resp.message_list.get(0);
                fragment.systemHeaderResp.lastmessage = messageItem.content;
                fragment.systemHeaderResp.lastdateline = "" + StringUtil.str2Long(messageItem.created);
            }
            fragment.systemHeaderView.bind(0, fragment.systemHeaderResp);
        }
    }

    @Override
    public void onGMFail(ResultModel rm) {

    }

    @Override
    public void onNetFail(ResultModel rm) {

    }

    @Override
    public void onGMSuccess(Object result) {
        MessageSystemResp resp = (MessageSystemResp) result;
        updateSystemSummary(resp);
    }
}
