/*
 * Forwards a click on the code button to the fragment's onSendCodeClick, which validates the phone
 * first.
 */
package com.gm.login.user.register;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener{

    final RegisterFragment_ fragment;

    SendCodeClickListener(RegisterFragment_ fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onSendCodeClick();
    }
}
