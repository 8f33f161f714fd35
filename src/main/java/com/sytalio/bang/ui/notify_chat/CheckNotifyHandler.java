package com.sytalio.bang.ui.notify_chat;

import android.os.Handler;
import android.os.Message;

import com.gm.lib.net.GMNetRequest;
import com.sytalio.bang.entity.notify_chat.CheckNewMessageReq;
import com.sytalio.bang.holder.Spare;

import de.greenrobot.event.EventBus;

class CheckNotifyHandler extends Handler {
    final CheckNotifyService service;

    CheckNotifyHandler(CheckNotifyService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // 101 is CheckNotifyService.CHECK_MESSAGE. Each tick posts a Spare event, asks for the
        // newest unread message and queues the next tick, so checks repeat until cancelCheck
        // removes the message.
        case 101:
            EventBus.getDefault().post(new Spare());
            GMNetRequest.getInstance().post(service, new CheckNewMessageReq(), new CheckNewMessageHandler());
            service.scheduleCheck();
            break;

        default:
            break;
        }
    }
}
