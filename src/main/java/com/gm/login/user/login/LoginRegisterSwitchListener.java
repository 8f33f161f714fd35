/*
 * Swaps the login activity between its login and register fragments when the title-bar toggle
 * changes, and sets the matching title text.
 */
package com.gm.login.user.login;

import android.widget.CompoundButton;

class LoginRegisterSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final UserLoginActivity activity;
    final String registerString;
    final String loginString;


    LoginRegisterSwitchListener(UserLoginActivity activity, String registerString, String loginString) {
        this.activity = activity;
        this.registerString = registerString;
        this.loginString = loginString;
    }

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        // Checked means the register page is shown; the toggle's own on and off labels are set in
        // UserLoginActivity.addRegisterToggle.
        if (isChecked) {
            activity.showRegisterFragment();
            activity.titleBar.setTitleText(registerString);
        } else {
            activity.showLoginFragment();
            activity.titleBar.setTitleText(loginString);
        }
    }
}
