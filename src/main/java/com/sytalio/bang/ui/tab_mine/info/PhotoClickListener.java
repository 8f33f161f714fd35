/*
 * Forwards a click on its view to the edit screen's onAddressClick handler.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {

    final EditMyInfoActivity_ activity;

    PhotoClickListener(EditMyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onAddressClick();
    }
}
