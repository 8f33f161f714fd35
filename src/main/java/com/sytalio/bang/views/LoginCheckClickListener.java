/*
 * On click, asks InputValidator to check the SaveFosterView's input field and calls save only when
 * that check passes.
 */
package com.sytalio.bang.views;

import android.view.View;

import com.gm.login.util.InputValidator;

class LoginCheckClickListener implements View.OnClickListener {
    final SaveFosterView view;

    LoginCheckClickListener(SaveFosterView saveFosterView) {
        view = saveFosterView;
    }

    public void onClick(View v) {
        if (InputValidator.validate(view.inputView, false)) {
            view.save();
        }
    }
}
