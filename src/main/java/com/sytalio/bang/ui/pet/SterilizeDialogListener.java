/*
 * Maps the two buttons of the sterilisation dialog onto the pending request's is_sterilize flag
 * and the field's text.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.utils.GMAlertDialogUtil;
import com.sytalio.bang.R;

class SterilizeDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final EditPetInfoActivity activity;

    SterilizeDialogListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        // Confirm stores 0 shown as "no", and cancel stores 1 shown as "yes". Swapping the
        // dialog's buttons would invert the saved value.
        activity.updateReq.is_sterilize = 0;
        activity.sterilizeEdit.setText(activity.getString(R.string.no));
    }

    @Override
    public void onCancelClick() {
        activity.updateReq.is_sterilize = 1;
        activity.sterilizeEdit.setText(activity.getString(R.string.yes));
    }
}
