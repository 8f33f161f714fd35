/*
 * Routes the splash screen's delayed messages: 104 opens the introduction, 103 opens the main
 * screen, and any other code is ignored.
 */
package com.sytalio.bang.ui.main;

import android.os.Handler;
import android.os.Message;

class BootHandler extends Handler {

    final BootProgressActivity activity;

    BootHandler(BootProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 104:
                activity.goToIntro();
                break;
            case 103:
                activity.goToMain();
                break;
            default:
                break;
        }
    }
}
