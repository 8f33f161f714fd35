/*
 * Routes the two buttons of an alert dialog back to its CancelAndStopActivity: confirming calls
 * submit(), and cancelling finishes the activity without submitting.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.utils.GMAlertDialogUtil;

class CancelAlertListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final CancelAndStopActivity activity;

    CancelAlertListener(CancelAndStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        activity.submit();
    }

    @Override
    public void onCancelClick() {
        activity.finish();
    }
}
