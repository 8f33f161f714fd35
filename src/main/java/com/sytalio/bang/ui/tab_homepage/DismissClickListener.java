/*
 * Closes ContactFosterActivity's success dialog and then the activity itself, dismissing first so
 * the dialog's window is not left open past finish.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ContactFosterActivity activity;

    DismissClickListener(ContactFosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.postSuccessDialog.dismiss();
        activity.finish();
    }
}
