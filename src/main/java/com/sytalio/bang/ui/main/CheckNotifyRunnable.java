/*
 * Starts the notification-checking service with the main activity's context when MainActivity
 * posts it after a delay.
 */
package com.sytalio.bang.ui.main;

import com.sytalio.bang.ui.notify_chat.CheckNotifyService;

class CheckNotifyRunnable implements Runnable {

    final MainActivity activity;

    CheckNotifyRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CheckNotifyService.start(activity.mContext);
    }
}
