/*
 * Forwards a click, here the title bar's back icon, to the publish screen's cancel confirmation
 * instead of closing the screen directly.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PublishPetStatusActivity activity;

    BackClickListener(PublishPetStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCancelDialog();
    }
}
