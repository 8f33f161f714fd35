/*
 * Handles "masterdetail". The payload must carry a non-empty masterId, which is converted with
 * NumberUtil.str2Int and passed to FosterServiceDetailActivity.start.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.h5.H5CommonItemModel;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;

public class MasterDetailHandler extends JsBridgeHandler<H5CommonItemModel> {

    public MasterDetailHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "masterdetail";
    }

    @Override
    public boolean handleData(H5CommonItemModel item) {
        boolean isValid = true;
        // A missing payload or an empty masterId reports fail and returns false, and no screen is
        // opened.
        if (item == null || StringUtil.isEmpty(item.masterId)) {
            LogUtil.d("params is error");
            fail("masterId有异常");
            isValid = false;
        } else {
            LogUtil.info("masterId Id %s", item.masterId);
            FosterServiceDetailActivity.start(activity, NumberUtil.str2Int(item.masterId));
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        // Declares H5CommonItemModel as the payload type handed to handleData.
        return H5CommonItemModel.class;
    }
}
