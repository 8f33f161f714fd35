/*
 * Reports the outcome of one chat send made by CheckNotifyService: when the request finishes it
 * posts a Toggle event that is true only if onGMSuccess ran.
 */
package com.sytalio.bang.ui.notify_chat;

import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.notify_chat.MyChatSendResp;
import com.sytalio.bang.holder.Toggle;

import de.greenrobot.event.EventBus;

class CheckNotifySendCallback extends GMApiHandler<MyChatSendResp> {
    boolean messageSent = false;

    public void handleSendResult(MyChatSendResp result) {
        messageSent = true;
    }

    @Override
    public void onGMSuccess(MyChatSendResp result) {
        handleSendResult(result);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        EventBus.getDefault().post(new Toggle(messageSent));
    }

}
