/*
 * Click listener that ignores which view was clicked and calls openAllOrders on the
 * FosterMineActivity_ given at construction.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

class FosterMineAllOrdersListener
        implements View.OnClickListener {
    final FosterMineActivity_ activity;

    FosterMineAllOrdersListener(FosterMineActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAllOrders();
    }
}
