/*
 * Submits a reservation when its button is clicked, but only after FosterReserveActivity's
 * validate returns true; otherwise the click does nothing here.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

class FosterReserveSubmitListener implements View.OnClickListener {
    final FosterReserveActivity fosterReserveActivity;

    FosterReserveSubmitListener(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onClick(View v) {
        if (fosterReserveActivity.validate()) {
            fosterReserveActivity.submitReservation();
        }
    }
}
