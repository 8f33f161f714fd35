/*
 * Calls ServiceDetailFragment.showImagePreview with 2 when clicked; it is the counterpart of
 * ServiceDetailFirstTabListener, which passes 1.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class ServiceDetailSecondTabListener implements View.OnClickListener {
    final ServiceDetailFragment serviceDetailFragment;

    ServiceDetailSecondTabListener(ServiceDetailFragment serviceDetailFragment) {
        this.serviceDetailFragment = serviceDetailFragment;
    }

    @Override
    public void onClick(View v) {
        serviceDetailFragment.showImagePreview(2);
    }
}
