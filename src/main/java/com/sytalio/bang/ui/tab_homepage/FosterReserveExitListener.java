/*
 * Answers an alert dialog for FosterReserveActivity: the confirm button finishes the activity, and
 * the cancel button does nothing, so the screen stays open.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.utils.GMAlertDialogUtil;

class FosterReserveExitListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final FosterReserveActivity fosterReserveActivity;

    FosterReserveExitListener(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onSureClick() {
        fosterReserveActivity.finish();
    }
}
