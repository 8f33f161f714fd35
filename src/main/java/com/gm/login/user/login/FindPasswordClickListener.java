/*
 * Click listener that opens the find-password flow through the login fragment's openFindPassword.
 */
package com.gm.login.user.login;

import android.view.View;

class FindPasswordClickListener implements View.OnClickListener {
    final UserLoginFragment_ fragment;

    FindPasswordClickListener(UserLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openFindPassword();
    }
}
