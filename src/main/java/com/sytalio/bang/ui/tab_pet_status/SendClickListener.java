/*
 * Forwards send-button clicks to the publish activity's onSendClick, which starts the
 * upload-then-publish sequence.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final PublishPetStatusActivity activity;

    SendClickListener(PublishPetStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSendClick();
    }
}
