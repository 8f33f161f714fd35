package com.sytalio.bang.ui.setting;

import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.utils.UserUtil;
import com.gm.login.event.LoginCancelEvent;
import com.gm.login.model.event.LogoutEvent;
import com.sytalio.bang.util.PostServiceCache;

import de.greenrobot.event.EventBus;

class LogoffDialogListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
    final SettingActivity activity;

    LogoffDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        GMAlertDialogUtil.cancelAlertDialog();
    }

    /**
     * Logs off first, then posts LogoutEvent and LoginCancelEvent on the default bus. It then
     * clears the cached post-service request and closes the settings screen.
     */
    @Override
    public void onSureClick() {
        UserUtil.logoff();
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new LoginCancelEvent());
        PostServiceCache.clearPostServiceReq();
        activity.finish();
    }
}
