/*
 * Handles the foster master list response for FosterServiceListFragment. The array becomes the
 * fragment's items, the current user's own entry is dropped, and the list is handed to
 * onDataLoaded. No data ends paging, a network failure shows the no-network state, and onFinish
 * stops the refresh indicator.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.entity.master.MasterItemModel;

import java.util.ArrayList;

class FosterMasterListHandler extends GMApiHandler<MasterItemModel[]> {
    final FosterServiceListFragment fosterServiceListFragment;

    FosterMasterListHandler(FosterServiceListFragment fosterServiceListFragment) {
        this.fosterServiceListFragment = fosterServiceListFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fosterServiceListFragment.refreshComplete();
    }

    public void loadMasters(MasterItemModel[] masters) {
        fosterServiceListFragment.items = (ArrayList<MasterItemModel>) ListUtil.arrayToList(masters);
        // 如果列表中存在有自己，删除
        int seekIndex = -1;
        for (int i = 0; i < fosterServiceListFragment.items.size(); i++) {
            if (MasterPreference.getInstance().getUid().equals(String.valueOf(fosterServiceListFragment.items.get(i).master_id))) {
                seekIndex = i;
                break;
            }
        }
        if (seekIndex >= 0) {
            // Removing after the loop means no index shifts while the loop is running. An int
            // argument selects remove(int index), not remove(Object).
            fosterServiceListFragment.items.remove(seekIndex);
        }
        fosterServiceListFragment.onDataLoaded(fosterServiceListFragment.items);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        if (resultModel.code == ApiCode.CODE_NOT_DATA) {
            fosterServiceListFragment.onNoMoreData();
        } else {
            super.onGMFail(resultModel);
        }
    }

    @Override
    public void onGMSuccess(MasterItemModel[] result) {
        loadMasters(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        fosterServiceListFragment.onNoNetwork();
    }
}
