/*
 * Forwards a click on the popup's confirm button to the caller's listener without dismissing the
 * popup itself.
 */
package com.sytalio.bang.ui.common.popup;

import android.view.View;

class PopupConfirmListener implements View.OnClickListener {

    final AlertPopupWindow alertPopupWindow;
    final View.OnClickListener listener;

    PopupConfirmListener(AlertPopupWindow alertPopupWindow, View.OnClickListener listener) {
        this.alertPopupWindow = alertPopupWindow;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
