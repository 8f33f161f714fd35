/*
 * Delivers page results to PetStatusSerivceFragment. Unlike PetStatusPageHandler, it never clears
 * or reattaches the adapter for page 1; it stores the items and calls onDataLoaded. onFinish only
 * ends the refresh. A network failure goes to the fragment's onNoNetwork.
 */
package com.sytalio.bang.ui.tab_pet_status;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.util.ListUtil;
import com.sytalio.bang.entity.pet_status.PetstatusResp;

import java.util.ArrayList;

class ServicePageHandler extends GMApiHandler<PetstatusResp[]> {
    final PetStatusSerivceFragment fragment;
    final int page;

    ServicePageHandler(PetStatusSerivceFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    public void handleResponse(PetstatusResp[] response) {
        if (response != null) {
            // Replaced with just this page's list each time; the fragment's onDataLoaded decides
            // how pages combine.
            fragment.items = (ArrayList) ListUtil.toList(response);

            fragment.onDataLoaded(fragment.items);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshComplete();
    }

    @Override
    public void onGMFail(ResultModel result) {
        {
            // No-data on page 1 shows the empty view; no-data on any later page, like every other
            // failure, falls to the toast with the server's message.
            if (page == 1 && result.code == ApiCode.CODE_NOT_DATA) {
                fragment.emptyViewHelper.show(fragment.getListView());
            } else {
                GMToastUtil.showToast(result.message);

            }

        }
    }

    @Override
    public void onGMSuccess(PetstatusResp[] result) {
        handleResponse(result);
    }


    @Override
    public void onNetFail(ResultModel result) {
        fragment.onNoNetwork();

    }


}
