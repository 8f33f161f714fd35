/*
 * Forwards a click on its view to the pet list activity's openEditPage, keeping only the activity
 * reference.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class OpenEditPageClickListener implements View.OnClickListener {
    final PetListActivity_ activity;

    OpenEditPageClickListener(PetListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEditPage();
    }
}
