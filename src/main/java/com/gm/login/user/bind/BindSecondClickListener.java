/*
 * Click listener that forwards every tap to goToBindAccount on the BindActivity_ passed in at
 * construction.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindSecondClickListener implements View.OnClickListener {
    final BindActivity_ activity;

    BindSecondClickListener(BindActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goToBindAccount();
    }
}
