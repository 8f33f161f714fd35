/*
 * Click listener that sends a WeChat authorization request through the fragment's
 * onWeixinLoginClicked.
 */
package com.gm.login.user.login;

import android.view.View;

class WeixinLoginClickListener implements View.OnClickListener {
    final UserLoginFragment_ fragment;

    WeixinLoginClickListener(UserLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onWeixinLoginClicked();
    }
}
