/*
 * Answers the leave-screen confirmation dialog: confirming finishes the edit activity.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.utils.GMAlertDialogUtil;

class ExitConfirmListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final EditPetInfoActivity activity;

    ExitConfirmListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        activity.finish();
    }

    /**
     * Cancelling leaves the activity open with its edits.
     */
    @Override
    public void onCancelClick() {

    }
}
