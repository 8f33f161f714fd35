package com.sytalio.bang.ui.become;

import android.view.View;

/**
 * Forwards clicks to submit; the clicked view is not used.
 */
class SubmitClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    SubmitClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.submit();
    }
}
