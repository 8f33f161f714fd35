/*
 * Click listener that dismisses the activity's dialog first, so it does not outlive the window,
 * and then finishes CancelAndStopActivity.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CancelAndStopActivity activity;

    DismissClickListener(CancelAndStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
