/*
 * Forwards a click on its view to the edit screen's onPhoneClick handler.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class InfoRowClickListener implements View.OnClickListener {

    final EditMyInfoActivity_ activity;

    InfoRowClickListener(EditMyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPhoneClick();
    }
}
