/*
 * Calls ServiceDetailFragment.showImagePreview with 1 when clicked; ServiceDetailSecondTabListener
 * passes 2, so each tab picks its own preview.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class ServiceDetailFirstTabListener implements View.OnClickListener {
    final ServiceDetailFragment serviceDetailFragment;

    ServiceDetailFirstTabListener(ServiceDetailFragment serviceDetailFragment) {
        this.serviceDetailFragment = serviceDetailFragment;
    }

    @Override
    public void onClick(View v) {
        serviceDetailFragment.showImagePreview(1);
    }
}
