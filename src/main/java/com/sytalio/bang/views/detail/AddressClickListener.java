/*
 * Opens the map screen when the map image is tapped. It copies the location fields that the owning
 * FosterAddressView stored in setData into a new MapModel, and it reads them at click time, so the
 * latest setData call always wins.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.sytalio.bang.entity.home.MapModel;
import com.sytalio.bang.ui.tab_homepage.MapActivity;

class AddressClickListener implements View.OnClickListener {
    final FosterAddressView owner;

    AddressClickListener(FosterAddressView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MapModel mapModel = new MapModel();
        mapModel.city = owner.city;
        mapModel.area = owner.area;
        mapModel.street = owner.street;
        mapModel.address = owner.address;
        mapModel.lat = owner.lat;
        mapModel.lon = owner.lon;
        MapActivity.start(owner.context, mapModel);
    }
}
