/*
 * Click listener that starts the username and password login through the fragment's
 * onLoginClicked.
 */
package com.gm.login.user.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final UserLoginFragment_ fragment;

    LoginClickListener(UserLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onLoginClicked();
    }
}
