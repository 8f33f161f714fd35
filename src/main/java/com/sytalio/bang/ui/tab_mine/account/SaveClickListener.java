/*
 * Forwards a click on the title bar's Save button to the account fragment's submitAccount, holding
 * the activity to reach that fragment.
 */
package com.sytalio.bang.ui.tab_mine.account;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final MyAccountActivity activity;

    SaveClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountFragment.submitAccount();
    }
}
