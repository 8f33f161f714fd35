/*
 * Answers the publish-cancel confirmation dialog: confirming finishes the publish activity, and
 * cancelling leaves it open and unchanged.
 */
package com.sytalio.bang.ui.tab_pet_status;

import com.gm.lib.utils.GMAlertDialogUtil;

class CancelDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final PublishPetStatusActivity activity;

    CancelDialogListener(PublishPetStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        activity.finish();
    }

    @Override
    public void onCancelClick() {
    }
}
