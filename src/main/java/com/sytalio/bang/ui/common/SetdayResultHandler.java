/*
 * Handles the server reply to a set-days request. On success it shows a toast, hands the request's
 * forbid timestamps back to the caller as the activity result, and closes the date screen.
 * Failures go to the base handler's default handling.
 */
package com.sytalio.bang.ui.common;

import android.app.Activity;
import android.content.Intent;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.entity.master.SetdayReq;

class SetdayResultHandler extends GMApiHandler {
    final SetdayClickListener parent;
    final SetdayReq request;

    SetdayResultHandler(SetdayClickListener parent, SetdayReq request) {
        this.parent = parent;
        this.request = request;
    }

    public void onSetdaySuccess(ResultModel model) {
        GMToastUtil.showToast("设置不可寄养时间成功");
        Intent resultIntent = new Intent();
        // The caller reads the submitted second-precision timestamps from the "key_select_TIME"
        // extra.
        resultIntent.putStringArrayListExtra("key_select_TIME",request.forbid);
        parent.activity.setResult(Activity.RESULT_OK, resultIntent);
        parent.activity.finish();
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(Object obj) {
        // The success payload is cast to ResultModel, so any other type passed here raises
        // ClassCastException.
        onSetdaySuccess((ResultModel) obj);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
