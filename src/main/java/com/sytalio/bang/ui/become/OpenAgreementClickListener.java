/*
 * Click handler that ignores which view was clicked and calls openAgreement on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class OpenAgreementClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    OpenAgreementClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.openAgreement();
    }
}
