/*
 * Finishes the activity hosting the service pet-status fragment when clicked; the fragment
 * attaches it to its header's return icon.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final PetStatusSerivceFragment fragment;

    CloseClickListener(PetStatusSerivceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mContext.finish();
    }
}
