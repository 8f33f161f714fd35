/*
 * Click handler that forwards every click to the user mine fragment's openAllOrders, whichever
 * view was clicked.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class AllOrdersClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    AllOrdersClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openAllOrders();
    }

}
