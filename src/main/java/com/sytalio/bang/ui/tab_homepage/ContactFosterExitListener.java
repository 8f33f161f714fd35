/*
 * Answers the two buttons of an alert dialog for ContactFosterActivity: confirming finishes that
 * activity, and cancelling does nothing, so the screen stays open.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.utils.GMAlertDialogUtil;

class ContactFosterExitListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final ContactFosterActivity contactFosterActivity;

    ContactFosterExitListener(ContactFosterActivity contactFosterActivity) {
        this.contactFosterActivity = contactFosterActivity;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onSureClick() {
        contactFosterActivity.finish();
    }
}
