/*
 * Click listener that starts Weibo single sign-on through the fragment's loginWithWeibo.
 */
package com.gm.login.user.login;

import android.view.View;

class WeiboLoginClickListener implements View.OnClickListener {
    final UserLoginFragment_ fragment;

    WeiboLoginClickListener(UserLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginWithWeibo();
    }
}
