/*
 * Opens the contact screen for the related foster when its contact text is tapped. This only
 * happens for a logged-in user who is not that foster; when isLoggedIn returns false, nothing
 * further happens here.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.gm.lib.utils.GMToastUtil;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_homepage.ContactFosterActivity;
import com.sytalio.bang.util.MasterPreference;

class RelativeContactClickListener implements View.OnClickListener {
    final FosterRelativeView owner;

    RelativeContactClickListener(FosterRelativeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.isLoggedIn(owner.getContext())) {
            // master_id is turned into a string, so an id of 42 matches only the stored uid "42";
            // a match shows a toast instead.
            if (MasterPreference.getInstance().getUid().equals(String.valueOf(owner.master.master_id))) {
                GMToastUtil.showToast(R.string.forbid_contact_self_tip);
            } else {
                ContactFosterActivity.start(owner.getContext(), owner.master);
            }
        }
    }
}
