/*
 * Closes the pet list activity when its view is clicked, by calling finish on the activity it
 * holds.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class PetListFinishClickListener implements View.OnClickListener {
    final PetListActivity activity;

    PetListFinishClickListener(PetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
