/*
 * Handles "toast" by showing the payload's message text with GMToastUtil.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.h5.H5CommonItemModel;

public class ToastHandler extends JsBridgeHandler<H5CommonItemModel> {

    public ToastHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "toast";
    }

    @Override
    public boolean handleData(H5CommonItemModel item){
        boolean isValid = true;
        // A null payload or empty message reports fail and returns false, so an empty toast is
        // never shown.
        if(item == null || StringUtil.isEmpty(item.message)) {
            LogUtil.d("params is error");
            fail("message有异常");
            isValid = false;
        } else {
            LogUtil.info("message Id %s", item.message);
            GMToastUtil.showToast(item.message);
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        // Payload type that handleData receives.
        return H5CommonItemModel.class;
    }
}
