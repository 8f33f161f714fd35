/*
 * Click handler that forwards every click to the logged-out fragment's goToLogin, whatever the
 * view.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

class NotLoginClickListener
        implements View.OnClickListener
{

    final NotLoginFragment_ fragment;

    NotLoginClickListener(NotLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goToLogin();
    }

}
