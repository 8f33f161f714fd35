/*
 * Click handler that forwards every click to the user mine fragment's openPetList, whatever the
 * view.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class PetListClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    PetListClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openPetList();
    }

}
