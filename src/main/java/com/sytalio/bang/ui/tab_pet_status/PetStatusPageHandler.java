/*
 * Receives one page of pet status results for PetStatusFragment and writes them into the
 * fragment's list. It uses the fragment's package-visible adapter, listView and items fields, so
 * the fragment's views must exist before a response arrives. Each time a request finishes, it ends
 * the pull-to-refresh and restarts the header animation.
 */
package com.sytalio.bang.ui.tab_pet_status;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.util.ListUtil;
import com.sytalio.bang.entity.pet_status.PetstatusResp;

import java.util.ArrayList;

class PetStatusPageHandler extends GMApiHandler<PetstatusResp[]> {
    final PetStatusFragment fragment;
    final int page;

    PetStatusPageHandler(PetStatusFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    public void handleResponse(PetstatusResp[] response) {
        if (response != null) {
            // Only page 1 empties and reattaches the adapter, so a refresh shows just the fresh
            // results; later pages go straight to onDataLoaded.
            if (page == 1) {
                fragment.adapter.clear();
                fragment.listView.setAdapter(fragment.adapter);
            }
            // The raw ArrayList cast stores the list from ListUtil in the typed items field.
            fragment.items = (ArrayList) ListUtil.toList(response);
            fragment.onDataLoaded(fragment.items);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshComplete();
        fragment.startHeaderAnimation();
    }

    @Override
    public void onGMFail(ResultModel result) {
        {

            // Only a no-data code for page 1 shows the empty-state text; any other failure changes
            // nothing on screen here.
            if (page == 1 && result.code == ApiCode.CODE_NOT_DATA) {
                fragment.showEmptyView();
            } else if (ApiCode.CODE_NOT_LOGIN != result.code) {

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
