/*
 * Click handler that forwards every click to the user mine fragment's openFosterMidOrders,
 * whichever view was clicked.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class FosterMidClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    FosterMidClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openFosterMidOrders();
    }

}
