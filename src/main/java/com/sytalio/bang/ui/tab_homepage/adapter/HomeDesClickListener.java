/*
 * Opens the foster service detail screen with the captured master's master_id and city when the
 * description area of a HomeListAdapter master row is clicked.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;

class HomeDesClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    final MasterItemModel master;

    HomeDesClickListener(HomeListAdapter adapter, MasterItemModel master) {
        this.adapter = adapter;
        this.master = master;
    }

    @Override
    public void onClick(View v) {
        FosterServiceDetailActivity.startWithAddress(adapter.context,
                master.master_id, master.city);
    }
}
