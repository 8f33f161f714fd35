/*
 * Bridge handler for the "becomemaster" action. It ignores any payload, opens BecomeMasterActivity
 * from the hosting activity and returns true.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.sytalio.bang.ui.become.BecomeMasterActivity;

public class BecomeMasterHandler extends JsBridgeHandler {

    public BecomeMasterHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "becomemaster";
    }

    @Override
    public boolean handleData(Object data){
        BecomeMasterActivity.start(activity);
        return true;
    }

    @Override
    public Class getHandleClass2() {
        // No payload class is declared, since handleData never reads its argument.
        return null;
    }
}
