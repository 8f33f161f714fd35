/*
 * Opens the contact screen for the foster when the call text is tapped, only for a logged-in user.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.gm.lib.utils.GMToastUtil;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_homepage.ContactFosterActivity;
import com.sytalio.bang.util.MasterPreference;

class SloganContactClickListener implements View.OnClickListener {
    final FosterSloganView owner;

    SloganContactClickListener(FosterSloganView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.isLoggedIn(owner.getContext())) {
            // The owner's master_id is compared as a string with the stored uid; if they match,
            // the user is viewing their own page and gets a toast.
            if (MasterPreference.getInstance().getUid().equals(String.valueOf(owner.master.master_id))) {
                GMToastUtil.showToast(R.string.forbid_contact_self_tip);
            } else {
                ContactFosterActivity.start(owner.getContext(), owner.master);
            }
        }
    }
}
