/*
 * Click listener whose clicks ask CancelAndStopActivity to show its exit dialog rather than
 * submitting directly.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final CancelAndStopActivity activity;

    SubmitClickListener(CancelAndStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
