/*
 * Passes a click on its view to the settings activity, which then asks in an alert dialog whether
 * to clear the cache.
 */
package com.sytalio.bang.ui.setting;

import android.view.View;

class ClearCacheClickListener
    implements View.OnClickListener
{

    final SettingActivity_ activity;

    ClearCacheClickListener(SettingActivity_ settingactivity_) {
        activity = settingactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.showClearCacheDialog();
    }

}
