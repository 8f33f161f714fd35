/*
 * Forwards a click on its view to the edit screen's onPhoneClick handler, the same target as
 * InfoRowClickListener.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class VerifyRowClickListener implements View.OnClickListener {

    final EditMyInfoActivity_ activity;

    VerifyRowClickListener(EditMyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPhoneClick();
    }
}
