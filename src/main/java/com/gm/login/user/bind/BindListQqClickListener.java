/*
 * Click listener that forwards every tap to bindQq on the BindListActivity_ passed in at
 * construction.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindListQqClickListener implements View.OnClickListener {

    final BindListActivity_ activity;

    BindListQqClickListener(BindListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bindQq();
    }
}
