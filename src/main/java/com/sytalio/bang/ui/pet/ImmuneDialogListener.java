/*
 * Maps the two buttons of the immunisation dialog onto the pending request's is_immune flag and
 * the field's text.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.utils.GMAlertDialogUtil;
import com.sytalio.bang.R;

class ImmuneDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final EditPetInfoActivity activity;

    ImmuneDialogListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        // Confirm records 0 with the "no" label, and cancel records 1 with "yes". The dialog's
        // button order must match this meaning.
        activity.updateReq.is_immune = 0;
        activity.immuneEdit.setText(activity.getString(R.string.no));
    }

    @Override
    public void onCancelClick() {
        activity.updateReq.is_immune = 1;
        activity.immuneEdit.setText(activity.getString(R.string.yes));
    }
}
