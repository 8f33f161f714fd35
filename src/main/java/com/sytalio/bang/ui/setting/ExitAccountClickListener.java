/*
 * Passes a click on its view to the settings activity, which shows the log-off confirmation
 * dialog.
 */
package com.sytalio.bang.ui.setting;

import android.view.View;

class ExitAccountClickListener
    implements View.OnClickListener
{

    final SettingActivity_ activity;

    ExitAccountClickListener(SettingActivity_ settingactivity_) {
        activity = settingactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.showExitDialog();
    }

}
