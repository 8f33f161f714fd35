/*
 * Does nothing on tap. Attaching it makes the service root clickable, so taps there are consumed.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

class ServiceNoopClickListener implements View.OnClickListener {
    final FosterServiceView owner;

    ServiceNoopClickListener(FosterServiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
