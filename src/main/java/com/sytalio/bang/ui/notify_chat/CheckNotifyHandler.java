package com.sytalio.bang.ui.notify_chat;

import android.os.Handler;
import android.os.Message;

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
        // 101 is CheckNotifyService.CHECK_MESSAGE. Each tick posts a Spare event and queues the
        // next one, so checks repeat until cancelCheck removes the message.
        case 101:
            EventBus.getDefault().post(new Spare());
            service.scheduleCheck();
            break;

        default:
            break;
        }
    }
}
