package com.sytalio.bang.ui.tab_homepage;

import android.os.Handler;
import android.os.Message;

/**
 * Scrolls FosterReserveActivity's scroll view back to the top whenever any message reaches this
 * handler; the message's contents are ignored.
 */
class ScrollToTopHandler extends Handler{
    final FosterReserveActivity fosterReserveActivity;
    ScrollToTopHandler(FosterReserveActivity fosterReserveActivity){
        this.fosterReserveActivity = fosterReserveActivity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fosterReserveActivity.scrollView.smoothScrollTo(0, 0);
    }
}
