/*
 * Click handler that forwards every click to the user mine fragment's openWaitCommentOrders,
 * whichever view was clicked.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class WaitCommentClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    WaitCommentClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openWaitCommentOrders();
    }

}
