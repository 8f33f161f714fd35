/*
 * Passes a click on the view it is attached to on to the bind-phone activity's onSubmitClick,
 * holding that activity for as long as the listener lives.
 */
package com.gm.login.user.bind;

import android.view.View;

class BindPhoneSubmitClickListener implements View.OnClickListener{
    final BindPhoneActivity_ activity;

    BindPhoneSubmitClickListener(BindPhoneActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
