/*
 * Click listener that forwards every tap on its view to bindAccount on the BindAccountActivity_ it
 * was built with.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindAccountFirstClickListener implements View.OnClickListener {
    final BindAccountActivity_ activity;

    BindAccountFirstClickListener(BindAccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bindAccount();
    }
}
