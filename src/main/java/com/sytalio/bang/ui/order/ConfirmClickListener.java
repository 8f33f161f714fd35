/*
 * Click listener bound to CancelAndStopActivity_ that hides the keyboard and then submits, both
 * through hideKeyboardThenSubmit().
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final CancelAndStopActivity_ activity;

    ConfirmClickListener(CancelAndStopActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboardThenSubmit();
    }
}
