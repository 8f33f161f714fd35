/*
 * Passes a click on its view to the settings activity's openAbout, which starts the about screen.
 */
package com.sytalio.bang.ui.setting;

import android.view.View;

class AboutClickListener
    implements View.OnClickListener
{

    final SettingActivity_ activity;

    AboutClickListener(SettingActivity_ settingactivity_) {
        activity = settingactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openAbout();
    }

}
