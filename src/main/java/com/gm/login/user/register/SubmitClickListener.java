/*
 * Forwards a click on the OK button to the fragment's onSubmitClick, which validates all inputs
 * first.
 */
package com.gm.login.user.register;

import android.view.View;

class SubmitClickListener implements View.OnClickListener{

    final RegisterFragment_ fragment;

    SubmitClickListener(RegisterFragment_ fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onSubmitClick();
    }
}
