/*
 * Stores the collect toggle from a home row's SaveFosterView on the captured master model, so
 * later binds in HomeListAdapter read the new state.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.views.SaveFosterView;

class HomeCollectListener implements SaveFosterView.OnCollectListener {
    final HomeListAdapter adapter;
    final MasterItemModel master;

    HomeCollectListener(HomeListAdapter adapter, MasterItemModel master) {
        this.adapter = adapter;
        this.master = master;
    }

    @Override
    public void onCollect(boolean isCollect) {
        master.setCollect(isCollect);
    }
}
