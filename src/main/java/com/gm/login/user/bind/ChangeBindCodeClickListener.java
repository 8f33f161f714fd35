/*
 * Passes a click on the view it is attached to on to the change-bind activity's onCodeClick,
 * holding that activity for as long as the listener lives.
 */
package com.gm.login.user.bind;

import android.view.View;

class ChangeBindCodeClickListener implements View.OnClickListener {
    final ChangeBindPhoneActivity_ activity;

    ChangeBindCodeClickListener(ChangeBindPhoneActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCodeClick();
    }
}
