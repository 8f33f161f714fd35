/*
 * Closes the date selection screen when its cancel control is clicked, finishing the activity
 * without setting a result.
 */
package com.sytalio.bang.ui.common;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DateSelectActivity activity;

    CancelClickListener(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
