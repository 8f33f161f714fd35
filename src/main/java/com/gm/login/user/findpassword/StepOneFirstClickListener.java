/*
 * Click listener that forwards any click on its view to onSubmitClick of the step-one activity it
 * was built with.
 */
package com.gm.login.user.findpassword;

import android.view.View;

class StepOneFirstClickListener implements View.OnClickListener {
    final FindPasswordStepOneActivity_ activity;

    StepOneFirstClickListener(FindPasswordStepOneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
