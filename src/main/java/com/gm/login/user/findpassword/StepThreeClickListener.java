/*
 * Click listener that forwards any click on its view to onSubmitClick of the step-three activity
 * it holds.
 */
package com.gm.login.user.findpassword;

import android.view.View;

class StepThreeClickListener implements View.OnClickListener {
    final FindPasswordStepthreeActivity_ activity;

    StepThreeClickListener(FindPasswordStepthreeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
