/*
 * Click handler that forwards every click to the user mine fragment's openMyInfo, whatever the
 * view.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class MyInfoClickListener
        implements View.OnClickListener
{

    final UserMineFragment_ fragment;

    MyInfoClickListener(UserMineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openMyInfo();
    }

}
