/*
 * Handles the submit button on the contact screen. Once the activity's validate passes, it builds
 * the message, shows a progress dialog and posts a NamePair of the master's uid and that message
 * on the default EventBus, for whichever subscriber handles it.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.holder.NamePair;

import de.greenrobot.event.EventBus;

class ContactFosterSubmitListener implements View.OnClickListener {
    final ContactFosterActivity contactFosterActivity;

    ContactFosterSubmitListener(ContactFosterActivity contactFosterActivity) {
        this.contactFosterActivity = contactFosterActivity;
    }

    @Override
    public void onClick(View v) {
        if (contactFosterActivity.validate()) {
            String message = contactFosterActivity.buildMessage();
            GMProgressDialogUtil.showProgressDialog(contactFosterActivity.mContext);
            // Concatenating with "" turns the numeric uid into a String, e.g. 42 becomes "42".
            EventBus.getDefault().post(new NamePair("" + contactFosterActivity.master.uid, message));
            LogUtil.log(message);
        }
    }
}
