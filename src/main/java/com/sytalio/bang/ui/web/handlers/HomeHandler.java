/*
 * Handles the "home" bridge action. The payload's tab string is turned into an int with
 * NumberUtil.str2Int and posted on the default EventBus as an IntHolder event. Then MainActivity
 * is started and the web activity is finished.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.h5.H5CommonItemModel;
import com.sytalio.bang.holder.IntHolder;
import com.sytalio.bang.ui.main.MainActivity;

import de.greenrobot.event.EventBus;

public class HomeHandler extends JsBridgeHandler<H5CommonItemModel> {

    public HomeHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "home";
    }

    @Override
    public boolean handleData(H5CommonItemModel item) {
        boolean isValid = true;
        // A null payload or an empty tab reports failure through fail and returns false, and the
        // page stays open.
        if (item == null || StringUtil.isEmpty(item.tab)) {
            LogUtil.d("params is error");
            fail("tab有异常");
            isValid = false;
        } else {
            LogUtil.info("tab Id %s", item.tab);
            IntHolder.Event event = new IntHolder().new Event(NumberUtil.str2Int(item.tab));
            // The event is posted before MainActivity is started, so only subscribers registered
            // at this moment receive the tab number.
            EventBus.getDefault().post(event);
            ActivityLauncher.start(activity, MainActivity.class);
            activity.finish();
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        return H5CommonItemModel.class;
    }
}
