/*
 * Handles a successful profile save by copying the submitted nickname and phone into local user
 * storage. It then posts a Filler event so that subscribers refresh, shows a success toast and
 * closes the edit screen.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.holder.Filler;
import com.sytalio.bang.util.TelUserPreference;

import de.greenrobot.event.EventBus;

class EditProfileHandler extends GMApiHandler {

    final EditMyInfoActivity activity;

    EditProfileHandler(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    public void onSaveSucceeded(ResultModel resultModel) {
        // The values come from the request that was sent, not from the server reply.
        UserUtil.setNickname(activity.editReq.nickname);
        TelUserPreference.setTelUser(activity.editReq.phone);
        EventBus.getDefault().post(new Filler());
        GMToastUtil.showToast("编辑个人资料成功");
        activity.finish();
    }

    @Override
    public void onGMSuccess(Object o) {
        onSaveSucceeded((ResultModel) o);
    }
}
