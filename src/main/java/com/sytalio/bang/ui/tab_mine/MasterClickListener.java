/*
 * Click handler that forwards every click to the user mine fragment's handleMasterClick, which
 * picks a screen from the master status.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class MasterClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    MasterClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleMasterClick();
    }

}
