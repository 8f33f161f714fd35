/*
 * Forwards a click on the attached view to the fragment's onAgreementClick, which opens the user
 * agreement page.
 */
package com.gm.login.user.register;

import android.view.View;

class AgreementClickListener implements View.OnClickListener{

    final RegisterFragment_ fragment;

    AgreementClickListener(RegisterFragment_ fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onAgreementClick();
    }
}
