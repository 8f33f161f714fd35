/*
 * Handles "pay" by checking that the payload has a non-empty orderId. A missing one is reported
 * with fail and a present one is logged; no other action is taken.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.h5.H5CommonItemModel;

public class PayHandler extends JsBridgeHandler<H5CommonItemModel> {

    public PayHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "pay";
    }

    @Override
    public boolean handleData(H5CommonItemModel item) {
        boolean isValid = false;
        if (item == null || StringUtil.isEmpty(item.orderId)) {
            LogUtil.d("params is error");
            fail("支付id有异常");
        } else {
            LogUtil.info("order Id %s", item.orderId);
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        // The payload is parsed as H5CommonItemModel, the shared model that also carries orderId.
        return H5CommonItemModel.class;
    }
}
