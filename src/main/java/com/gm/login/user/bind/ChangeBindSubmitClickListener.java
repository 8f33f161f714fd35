/*
 * Passes a click on the view it is attached to on to the change-bind activity's onSubmitClick,
 * holding that activity for as long as the listener lives.
 */
package com.gm.login.user.bind;

import android.view.View;

class ChangeBindSubmitClickListener implements View.OnClickListener{
    final ChangeBindPhoneActivity_ activity;

    ChangeBindSubmitClickListener(ChangeBindPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
