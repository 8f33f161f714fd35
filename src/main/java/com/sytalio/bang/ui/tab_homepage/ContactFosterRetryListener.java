/*
 * Handles the retry button that ContactFosterPetHandler shows after a network failure: it switches
 * the title bar back to loading, then asks the activity to fetch the pets again.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class ContactFosterRetryListener implements View.OnClickListener {
    final ContactFosterPetHandler petHandler;

    ContactFosterRetryListener(ContactFosterPetHandler petHandler) {
        this.petHandler = petHandler;
    }

    @Override
    public void onClick(View v) {
        petHandler.contactFosterActivity.titleBarHelper.showLoading();
        petHandler.contactFosterActivity.loadPets();
    }
}
