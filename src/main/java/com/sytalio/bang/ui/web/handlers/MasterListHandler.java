/*
 * Handles "masterlist" by opening FosterServiceListActivity with the fixed argument 2 whenever a
 * payload is present.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.h5.H5CommonItemModel;
import com.sytalio.bang.ui.tab_homepage.FosterServiceListActivity;

public class MasterListHandler extends JsBridgeHandler<H5CommonItemModel> {

    public MasterListHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "masterlist";
    }

    @Override
    public boolean handleData(H5CommonItemModel item) {
        boolean isValid = false;
        // A null payload is only logged and false is returned; unlike the other handlers here,
        // fail is not called.
        if (item == null) {
            LogUtil.d("params is error");
        } else {
            if (StringUtil.isEmpty(item.city)) {
                // An empty city is filled in on the payload object itself, before the log line.
                item.city = "北京";
            }
            LogUtil.info("city Id %s", item.city);

            FosterServiceListActivity.start(activity, 2);

            isValid = true;
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        return H5CommonItemModel.class;
    }
}
