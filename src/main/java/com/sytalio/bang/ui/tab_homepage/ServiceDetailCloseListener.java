/*
 * Closes the service detail screen by finishing the activity held in ServiceDetailFragment's
 * mContext when the button is clicked.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class ServiceDetailCloseListener implements View.OnClickListener {
    final ServiceDetailFragment serviceDetailFragment;

    ServiceDetailCloseListener(ServiceDetailFragment serviceDetailFragment) {
        this.serviceDetailFragment = serviceDetailFragment;
    }

    @Override
    public void onClick(View v) {
        serviceDetailFragment.mContext.finish();
    }
}
