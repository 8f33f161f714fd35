/*
 * Click listener that calls onConfirm on its BindActivity_ for every tap on the view.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindFirstClickListener implements View.OnClickListener {
    final BindActivity_ activity;

    BindFirstClickListener(BindActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onConfirm();
    }
}
