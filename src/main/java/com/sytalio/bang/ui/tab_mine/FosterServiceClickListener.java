/*
 * Click handler that forwards every click to the user mine fragment's openFosterService, whichever
 * view was clicked.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class FosterServiceClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    FosterServiceClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openFosterService();
    }

}
