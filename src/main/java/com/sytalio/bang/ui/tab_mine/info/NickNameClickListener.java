/*
 * Forwards a click on its view to the edit screen's onSaveClick action.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class NickNameClickListener implements View.OnClickListener {

    final EditMyInfoActivity_ activity;

    NickNameClickListener(EditMyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSaveClick();
    }
}
