/*
 * Saves each change of the push switch under KEY_PUSH_ENABLE, the same key the settings screen
 * reads when it sets the switch.
 */
package com.sytalio.bang.ui.setting;

import com.gm.lib.utils.GMPrefUtils;
import com.rey.material.widget.Switch;

class PushSwitchListener implements Switch.OnCheckedChangeListener {
    final SettingActivity activity;

    PushSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch aSwitch, boolean isChecked) {
        GMPrefUtils.getInstance().saveBoolean("KEY_PUSH_ENABLE", isChecked);
    }
}
