/*
 * Each click starts a new RotateTask of the rotate activity with argument 2.
 */
package com.gm.image.ui;

import android.view.View;

class RotateAction2ClickListener implements View.OnClickListener {

    final EditImageRotateActivity activity;

    RotateAction2ClickListener(EditImageRotateActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The inner task needs the enclosing activity.
        activity.new RotateTask().execute(2);
    }
}
