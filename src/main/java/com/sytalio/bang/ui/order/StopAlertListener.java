/*
 * Routes an alert dialog's buttons to CancelAndStopActivity, matching CancelAlertListener:
 * confirming calls submit(), and cancelling finishes the activity.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.utils.GMAlertDialogUtil;

class StopAlertListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final CancelAndStopActivity activity;

    StopAlertListener(CancelAndStopActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCancelClick() {
        activity.finish();
    }

    @Override
    public void onSureClick() {
        activity.submit();
    }
}
