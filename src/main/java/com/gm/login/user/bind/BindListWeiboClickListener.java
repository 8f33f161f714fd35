/*
 * Click listener that forwards every tap to bindWeibo on the BindListActivity_ passed in at
 * construction.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindListWeiboClickListener implements View.OnClickListener {
    final BindListActivity_ activity;

    BindListWeiboClickListener(BindListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bindWeibo();
    }
}
