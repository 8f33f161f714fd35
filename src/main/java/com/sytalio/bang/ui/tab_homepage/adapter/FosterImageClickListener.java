/*
 * Opens the foster service detail screen with the captured master's master_id and city when the
 * image frame of a FosterServiceListAdapter row is clicked. The adapter's context is used to start
 * it.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;

class FosterImageClickListener implements View.OnClickListener {
    final FosterServiceListAdapter adapter;
    final MasterItemModel master;

    FosterImageClickListener(FosterServiceListAdapter adapter, MasterItemModel master) {
        this.adapter = adapter;
        this.master = master;
    }

    @Override
    public void onClick(View v) {
        FosterServiceDetailActivity.startWithAddress(adapter.context, master.master_id, master.city);
    }
}
