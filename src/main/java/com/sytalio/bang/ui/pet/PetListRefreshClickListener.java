/*
 * On click, puts the list activity's empty view into its loading state first, then calls loadPets
 * to request the list again.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class PetListRefreshClickListener implements View.OnClickListener {
    final PetListActivity activity;

    PetListRefreshClickListener(PetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyView.showLoading();
        activity.loadPets();
    }
}
