/*
 * Click listener that forwards every tap to bindWeixin on the BindListActivity_ passed in at
 * construction.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindListWeixinClickListener implements View.OnClickListener {

    final BindListActivity_ activity;

    BindListWeixinClickListener(BindListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bindWeixin();
    }
}
