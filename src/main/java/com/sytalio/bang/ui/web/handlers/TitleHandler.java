/*
 * Handles "title" by turning the payload's boolean visible flag into a view visibility and posting
 * it on the default EventBus as an IndexHolder event.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.sytalio.bang.entity.h5.H5CommonItemModel;
import com.sytalio.bang.holder.IndexHolder;
import com.gm.lib.util.LogUtil;

import de.greenrobot.event.EventBus;

public class TitleHandler extends JsBridgeHandler<H5CommonItemModel> {

    public TitleHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "title";
    }

    @Override
    public boolean handleData(H5CommonItemModel item) {
        boolean isValid = true;
        // Only a null payload is rejected. A payload without visible still reaches the else branch
        // with whatever value the model field holds.
        if (item == null) {
            LogUtil.d("params is error");
            fail("visible字段异常");
            isValid = false;
        } else {
            LogUtil.info("visible Id %s", item.visible);
            // true maps to View.VISIBLE and false to View.GONE, so the receiver is told to remove
            // the view from layout rather than just hide it.
            IndexHolder.Event event = new IndexHolder().new Event(item.visible ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(event);
        }

        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        return H5CommonItemModel.class;
    }
}
