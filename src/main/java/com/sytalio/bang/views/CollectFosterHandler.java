/*
 * Handles the server reply to a collect or uncollect request from a SaveFosterView. It treats the
 * view's current selected state as the state before the request. On success it shows a toast with
 * the outcome and posts a MasterItemState event on the default EventBus. It then calls the view's
 * listener if one is set, and only after that flips the view's selection.
 */
package com.sytalio.bang.views;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.MasterItemState;

import de.greenrobot.event.EventBus;

class CollectFosterHandler extends GMApiHandler {
    final SaveFosterView view;

    CollectFosterHandler(SaveFosterView saveFosterView) {
        view = saveFosterView;
    }

    public void handleResult(ResultModel model) {
        // A view that is not selected means this request collected; a selected view means it
        // uncollected.
        boolean collect = !view.isSelected();
        if (collect) {
            GMToastUtil.showToast(ResourceUtil.getString(R.string.collect_foster_success));
        } else {
            GMToastUtil.showToast(ResourceUtil.getString(R.string.cancel_collect_success));
        }
        EventBus.getDefault().post(new MasterItemState(collect, view.foster));
        if (view.listener != null) {
            view.listener.onCollectChanged(collect);
        }
        // The selection is flipped last so that isSelected still gives the pre-request state for
        // every step above.
        view.setSelected(collect);
    }

    public void onGMFail(ResultModel res) {
        super.onGMFail(res);
    }

    public void onGMSuccess(Object obj) {
        handleResult((ResultModel) obj);
    }

    public void onNetFail(ResultModel res) {
        super.onNetFail(res);
    }
}
