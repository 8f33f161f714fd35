/*
 * Click handler that forwards every click to the user mine fragment's openFosterReady, whichever
 * view was clicked.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class FosterReadyClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    FosterReadyClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openFosterReady();
    }

}
