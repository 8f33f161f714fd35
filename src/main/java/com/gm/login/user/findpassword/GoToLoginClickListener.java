/*
 * Click listener that calls goToLogin on the recovery success screen, which opens the login screen
 * and finishes that one.
 */
package com.gm.login.user.findpassword;

import android.view.View;

class GoToLoginClickListener implements View.OnClickListener{
    final FindPasswordStepFourActivity_ activity;

    GoToLoginClickListener(FindPasswordStepFourActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToLogin();
    }
}
