/*
 * Settings button handler for the title bar: opens SettingActivity with the mine fragment's
 * mContext, read at click time.
 */
package com.sytalio.bang.ui.tab_mine;

import android.view.View;

import com.sytalio.bang.ui.setting.SettingActivity;

class SettingClickListener
        implements View.OnClickListener
{

    final MineFragment fragment;

    SettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.start(fragment.mContext);
    }

}
