/*
 * Click listener that forwards every tap on its view to goToBind on the BindAccountActivity_ it
 * holds.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindAccountSecondClickListener implements View.OnClickListener {
    final BindAccountActivity_ activity;

    BindAccountSecondClickListener(BindAccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goToBind();
    }
}
