/*
 * Handles the verification list on the profile screen. It shows one row per verification with a
 * category icon, or hides the section when there are none, and then releases its slot in the
 * pending-request count.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.entity.user.GetverifyResp;
import com.sytalio.bang.ui.common.ContentModel;
import com.sytalio.bang.util.CategoryIconMap;

import java.util.ArrayList;

class VerifyListHandler extends GMApiHandler<GetverifyResp[]> {

    final MyInfoActivity activity;

    VerifyListHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    public void onVerifyLoaded(GetverifyResp[] verifies) {
        // An empty array hides the whole section rather than showing an empty list.
        if (verifies.length > 0) {
            activity.infoLayout.setVisibility(View.VISIBLE);
            ArrayList<ContentModel> list = new ArrayList<ContentModel>();
            for (GetverifyResp verify : verifies) {
                // Each row takes the verification name and an icon looked up from its image value.
                list.add(new ContentModel(verify.name, CategoryIconMap.getInstance().getExtraIconRes(verify.image)));
            }
            activity.adapter.setItems(list);
            // Sizes the list to the total height of its rows after the items change.
            GMViewUtil.setListViewHeightBasedOnChildren(activity.listView);
        } else {
            activity.infoLayout.setVisibility(View.GONE);
        }
        // For a user who is not a master, this is the last pending reply, so the dialog is
        // dismissed here; for a master it stays open.
        if (!activity.userItem.isMaster())
            activity.loadingDialog.dismiss();
        activity.pendingRequests.decrementAndGet();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after the outcome so the activity can check whether both replies are in.
        activity.checkLoadComplete();
    }

    @Override
    public void onGMFail(ResultModel result) {
        // The no-data code is treated like an empty list: the section is hidden and the slot is
        // released. Other failures leave the count unchanged.
        if (result.code == ApiCode.CODE_NOT_DATA) {
            activity.infoLayout.setVisibility(View.GONE);
            activity.pendingRequests.decrementAndGet();
        }
    }

    @Override
    public void onGMSuccess(GetverifyResp[] verifies) {
        onVerifyLoaded(verifies);
    }

    @Override
    public void onNetFail(ResultModel result) {}

}
