/*
 * Feeds one page of system messages into the system message fragment. A non-empty message_list
 * goes to onDataLoaded; an empty list and any server failure both call onNoMoreData, while a
 * network failure calls onNoNetwork.
 */
package com.sytalio.bang.ui.tab_message;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.message.MessageSystemResp;

class MessageSystemListHandler extends GMApiHandler {

    final MessageSystemFragment fragment;

    MessageSystemListHandler(MessageSystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGMFail(ResultModel rm) {
        fragment.onNoMoreData();
    }

    @Override
    public void onNetFail(ResultModel rm) {
        fragment.onNoNetwork();
    }


    public void showMessages(MessageSystemResp resp) {
        // The negated check means this branch runs when the list is empty.
        if (!ListUtil.isNotEmpty(resp.message_list)) {
            fragment.onNoMoreData();
        } else
            fragment.onDataLoaded(resp.message_list);
    }

    @Override
    public void onGMSuccess(Object result) {
        MessageSystemResp resp = (MessageSystemResp) result;
        showMessages(resp);
    }
}
