/*
 * Each click starts a new RotateTask of the rotate activity with argument 1.
 */
package com.gm.image.ui;

import android.view.View;

class RotateAction1ClickListener implements View.OnClickListener {

    final EditImageRotateActivity activity;

    RotateAction1ClickListener(EditImageRotateActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // The inner task needs the enclosing activity.
        activity.new RotateTask().execute(1);
    }
}
