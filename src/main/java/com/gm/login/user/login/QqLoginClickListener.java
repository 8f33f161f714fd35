/*
 * Click listener that starts QQ authorization through the fragment's onQqLoginClicked.
 */
package com.gm.login.user.login;

import android.view.View;

class QqLoginClickListener implements View.OnClickListener {
    final UserLoginFragment_ fragment;

    QqLoginClickListener(UserLoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onQqLoginClicked();
    }
}
