package com.sytalio.bang.ui.become;

import android.view.View;

/**
 * Forwards clicks to toggleAgreement; the clicked view is not used.
 */
class ToggleAgreementClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    ToggleAgreementClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.toggleAgreement();
    }
}
