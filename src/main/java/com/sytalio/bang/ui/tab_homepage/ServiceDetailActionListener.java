/*
 * Forwards the action button click on FosterServiceDetailActivity to its detail fragment's
 * reserveService. The null check makes the click do nothing while that fragment is not set.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class ServiceDetailActionListener implements View.OnClickListener {
    final FosterServiceDetailActivity fosterServiceDetailActivity;

    ServiceDetailActionListener(FosterServiceDetailActivity fosterServiceDetailActivity) {
        this.fosterServiceDetailActivity = fosterServiceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        if (fosterServiceDetailActivity.detailFragment != null)
            fosterServiceDetailActivity.detailFragment.reserveService();
    }
}
