/*
 * Passes a click on the contact view to the help center, which shows the customer-service dialog.
 */
package com.sytalio.bang.ui.setting;

import android.view.View;

class HelpCenterContactClickListener
    implements View.OnClickListener
{

    final HelpCenterActivity_ activity;

    HelpCenterContactClickListener(HelpCenterActivity_ helpcenteractivity_) {
        activity = helpcenteractivity_;
    }

    @Override
    public void onClick(View view) {
        activity.onContactClick();
    }

}
