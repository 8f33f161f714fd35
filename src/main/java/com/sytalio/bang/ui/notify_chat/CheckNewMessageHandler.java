package com.sytalio.bang.ui.notify_chat;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.notify_chat.CheckNewMessageResp;
import com.sytalio.bang.entity.push.NotifyResp;
import com.sytalio.bang.entity.push.NotifyType;
import com.sytalio.bang.holder.NotifyState;

import de.greenrobot.event.EventBus;

/**
 * Tells the chat list and an open chat of the newest unread message a check found, as an IM
 * notice marked with its chat's plid. Finding none, or failing, is quiet.
 */
class CheckNewMessageHandler extends GMApiHandler<CheckNewMessageResp> {

    @Override
    public void onGMSuccess(CheckNewMessageResp result) {
        NotifyState state = new NotifyState();
        state.hasNotify = true;
        state.notify = new NotifyResp();
        state.notify.type = NotifyType.IM.getValue();
        state.notify.title = result.getAuthor();
        state.notify.content = result.getAuthor() + ":" + result.getMessage();
        state.notify.mark = result.getPlid();
        EventBus.getDefault().post(state);
    }

    @Override
    public void onNetFail(ResultModel error) {
    }

    @Override
    public void onGMFail(ResultModel error) {
    }
}
