/*
 * Handles the server reply to a request about one message-center conversation: on success it
 * removes the matching entry from the fragment's chat adapter, and both kinds of failure are left
 * to the base handler with no extra screen change.
 */
package com.sytalio.bang.ui.tab_message;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.message.MessageCenterResp;

class MessageCenterHandler extends GMApiHandler {

    final MessageFragment fragment;
    final MessageCenterResp resp;

    MessageCenterHandler(MessageFragment fragment, MessageCenterResp resp) {
        this.fragment = fragment;
        this.resp = resp;
    }

    @Override
    public void onGMFail(ResultModel rm) {
        super.onGMFail(rm);

    }

    @Override
    public void onNetFail(ResultModel rm) {
        super.onNetFail(rm);

    }

    @Override
    public void onGMSuccess(Object result) {
        fragment.chatAdapter.removeItem(resp);
    }
}
