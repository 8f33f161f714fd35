/*
 * Opens SettingActivity when the title bar's right icon is tapped, using the held
 * FosterMineActivity as the starting context.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

import com.sytalio.bang.ui.setting.SettingActivity;

class SettingClickListener implements View.OnClickListener {

    final FosterMineActivity activity;

    SettingClickListener(FosterMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.start(activity);
    }
}
