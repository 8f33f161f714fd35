/*
 * Tracks one message sent from the chat screen together with the row shown for it. Starting the
 * request stops polling; success stores the server pmid, sets the row to status 2 and reloads the
 * whole conversation; either failure sets status 3 and redraws the list. On finish, polling
 * resumes at 5 seconds.
 */
package com.sytalio.bang.ui.notify_chat;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.notify_chat.MyChatSendResp;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;

class SendMessageCallback extends GMApiHandler<MyChatSendResp> {
    final ChattingActivity activity;
    final MyChattingResp resp;

    SendMessageCallback(ChattingActivity activity, MyChattingResp resp) {
        super();
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.cancelPoll();
    }

    public void handleSendResult(MyChatSendResp result) {
        resp.setPmid(result.getPmid());
        resp.setStatus(2);
        // Clearing both pmids makes ChattingListCallback empty the adapter and replace it with the
        // reply.
        activity.chattingReq.setFirstPmid("");
        activity.chattingReq.setLastPmid("");
        activity.requestMessages();
    }

    @Override
    public void onGMSuccess(MyChatSendResp result) {
        handleSendResult(result);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.setPollInterval(5 * 1000);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
        resp.setStatus(3);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onGMFail(ResultModel result) {
        super.onGMFail(result);
        resp.setStatus(3);
        activity.adapter.notifyDataSetChanged();
    }

}
