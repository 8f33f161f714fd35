/*
 * Handles the clear-cache alert: cancel closes the dialog, while confirm builds a fresh
 * ClearCacheTask bound to the activity and starts it.
 */
package com.sytalio.bang.ui.setting;

import com.gm.lib.utils.GMAlertDialogUtil;

class ClearCacheDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final SettingActivity activity;

    ClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        GMAlertDialogUtil.cancelAlertDialog();
    }

    @Override
    public void onSureClick() {
        activity.new ClearCacheTask().execute();
    }
}
