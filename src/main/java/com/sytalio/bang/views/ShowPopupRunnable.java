/*
 * Shows the StatusPopup's window against the anchor with gravity value 80 and no offset. It then
 * resizes the window to the screen width and height that StatusPopup computed once.
 */
package com.sytalio.bang.views;

import android.view.View;

import com.gm.lib.util.LogUtil;

class ShowPopupRunnable implements Runnable {
    final StatusPopup owner;
    final View anchor;

    ShowPopupRunnable(StatusPopup statuspopup, View view) {
        owner = statuspopup;
        anchor = view;
    }

    public void run() {
        LogUtil.printFormat("showPop width %s height %s", StatusPopup.screenWidth, StatusPopup.screenHeight);

        owner.popup.showAtLocation(anchor, 80, 0, 0);
        owner.popup.update(StatusPopup.screenWidth, StatusPopup.screenHeight);
    }
}
