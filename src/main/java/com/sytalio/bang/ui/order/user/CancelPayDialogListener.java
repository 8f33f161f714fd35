/*
 * Answers the cancel-payment dialog. The cancel button closes the pay screen, and the sure button
 * does nothing, so the screen stays open.
 */
package com.sytalio.bang.ui.order.user;

import com.gm.lib.utils.GMAlertDialogUtil;

class CancelPayDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final PayOrderInfoActivity activity;

    CancelPayDialogListener(PayOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {}

    @Override
    public void onCancelClick() {
        activity.finish();
    }
}
