/*
 * Handles the response for a list of foster masters shown in FosterServiceListFragment. It
 * replaces the fragment's items and clears each item's is_collect flag where it should not show as
 * collected, then hands the list to onDataLoaded. An empty-data response ends paging through
 * onNoMoreData, and a network failure shows the no-network state. onFinish also stops the
 * fragment's refresh indicator.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.entity.master.MasterItemModel;

import java.util.ArrayList;

class FosterMasterCollectHandler extends GMApiHandler<MasterItemModel[]> {
    final FosterServiceListFragment fosterServiceListFragment;

    FosterMasterCollectHandler(FosterServiceListFragment fosterServiceListFragment) {
        this.fosterServiceListFragment = fosterServiceListFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fosterServiceListFragment.refreshComplete();
    }

    public void loadMasters(MasterItemModel[] masters) {
        fosterServiceListFragment.items = (ArrayList<MasterItemModel>) ListUtil.arrayToList(masters);

        // 未登录或列表中是自己时，清除收藏状态
        for (int i = 0; i < fosterServiceListFragment.items.size(); i++) {
            MasterItemModel masterItemModel = fosterServiceListFragment.items.get(i);
            // Both checks run for every item, so an item that matches either rule ends with
            // is_collect 0, and all other items keep the server's value.
            if (!InputValidator.isLogin()) {
                masterItemModel.is_collect = 0;
            }
            // The comparison is on strings: a master_id of 7 matches only a stored uid of "7".
            if (MasterPreference.getInstance().getUid().equals(String.valueOf(fosterServiceListFragment.items.get(i).master_id))) {
                masterItemModel.is_collect = 0;
            }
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
