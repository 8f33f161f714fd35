/*
 * Opens the confirm-cancel-payment dialog when the title bar's left icon is tapped, instead of
 * leaving directly.
 */
package com.sytalio.bang.ui.order.user;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final PayOrderInfoActivity activity;

    CancelDialogClickListener(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.showCancelDialog();
    }
}
