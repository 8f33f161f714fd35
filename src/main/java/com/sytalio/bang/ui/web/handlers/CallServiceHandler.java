/*
 * Bridge handler for "callservice". It ignores any payload, shows the custom service dialog from
 * OrderActions over the hosting activity and returns true.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.sytalio.bang.util.OrderActions;

public class CallServiceHandler extends JsBridgeHandler {

    public CallServiceHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "callservice";
    }

    @Override
    public boolean handleData(Object data){
        OrderActions.showCustomServiceDialog(activity);
        return true;
    }

    @Override
    public Class getHandleClass2() {
        // No payload class is declared, since handleData does not read its data.
        return null;
    }
}
