/*
 * Click listener that forwards every tap on its view to onBindPhoneClick of the BindListActivity_
 * it holds.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindListPhoneClickListener implements View.OnClickListener {

    final BindListActivity_ activity;

    BindListPhoneClickListener(BindListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBindPhoneClick();
    }
}
