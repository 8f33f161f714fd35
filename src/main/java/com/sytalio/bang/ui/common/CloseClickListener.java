/*
 * Finishes the given BlackCommonActivity when the view it is attached to is tapped.
 */
package com.sytalio.bang.ui.common;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BlackCommonActivity activity;

    CloseClickListener(BlackCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
