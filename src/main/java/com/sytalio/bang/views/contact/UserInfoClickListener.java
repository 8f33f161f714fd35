/*
 * Click listener on the user info row. Like the avatar listener, a click calls
 * UserContactView.openUserInfo on its view.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class UserInfoClickListener implements View.OnClickListener {

    final UserContactView contactView;

    UserInfoClickListener(UserContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public void onClick(View view) {
        contactView.openUserInfo();
    }
}
