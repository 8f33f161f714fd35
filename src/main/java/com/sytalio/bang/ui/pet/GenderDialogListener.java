/*
 * Maps the two buttons of the gender dialog onto the pending request and the gender field.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.utils.GMAlertDialogUtil;
import com.sytalio.bang.R;

class GenderDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {

    final EditPetInfoActivity activity;

    GenderDialogListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        // Confirm means male and stores 1, while cancel means female and stores 0. Each also sets
        // the matching label.
        activity.updateReq.gender = 1;
        activity.genderEdit.setText(activity.getString(R.string.sex_male));
    }

    @Override
    public void onCancelClick() {
        activity.updateReq.gender = 0;
        activity.genderEdit.setText(activity.getString(R.string.sex_female));
    }
}
