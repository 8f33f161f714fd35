/*
 * Closes the edit screen when the user confirms the alert dialog; cancelling does nothing and the
 * screen stays open.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.utils.GMAlertDialogUtil;

class AlertSureFinishListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final EditMyInfoActivity activity;

    AlertSureFinishListener(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onCancelClick() {}

    @Override public void onSureClick() {
        activity.finish();
    }

}
