/*
 * Click listener that makes any click on its view ask CommentAndRefuseActivity to show its exit
 * dialog.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class CommentRefuseClickListener implements View.OnClickListener {

    final CommentAndRefuseActivity activity;

    CommentRefuseClickListener(CommentAndRefuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }

}
