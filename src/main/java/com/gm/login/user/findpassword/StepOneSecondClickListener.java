package com.gm.login.user.findpassword;

import android.view.View;

/**
 * Forwards a click to onCodeClick on the generated step-one activity.
 */
class StepOneSecondClickListener implements View.OnClickListener {
    final FindPasswordStepOneActivity_ activity;

    StepOneSecondClickListener(FindPasswordStepOneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCodeClick();
    }
}
