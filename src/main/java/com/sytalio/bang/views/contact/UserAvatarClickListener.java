/*
 * Click listener on the user avatar icon. A click calls UserContactView.openUserInfo, which picks
 * the profile or the edit screen.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class UserAvatarClickListener implements View.OnClickListener {

    final UserContactView contactView;

    UserAvatarClickListener(UserContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public void onClick(View view) {
        contactView.openUserInfo();
    }
}
