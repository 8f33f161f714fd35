/*
 * Handles a retry click on the reservation screen: it shows the loading state in the title bar
 * first, then asks FosterReserveActivity to request its pets again.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class FosterReserveRetryListener implements View.OnClickListener {
    final FosterReserveActivity fosterReserveActivity;

    FosterReserveRetryListener(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onClick(View v) {
        fosterReserveActivity.titleBarHelper.showLoading();
        fosterReserveActivity.loadPets();
    }
}
