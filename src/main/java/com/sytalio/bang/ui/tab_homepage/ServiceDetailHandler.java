/*
 * Loads a master's service detail into ServiceDetailFragment: on success the response is stored as
 * the fragment's master, parsed and drawn. Any server failure shows the no-more-data state, a
 * network failure calls refresh again, and onFinish stops the refresh indicator.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.master.MasterResp;

class ServiceDetailHandler extends GMApiHandler<MasterResp> {
    final ServiceDetailFragment serviceDetailFragment;

    ServiceDetailHandler(ServiceDetailFragment serviceDetailFragment) {
        this.serviceDetailFragment = serviceDetailFragment;
    }

    public void showMaster(MasterResp response) {
        serviceDetailFragment.master = response;
        // parseContent must run before addContent so the views get parsed content.
        serviceDetailFragment.master.parseContent();
        serviceDetailFragment.addContent();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        serviceDetailFragment.refreshComplete();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        // No failure code is checked here, so every server error ends in the same no-more-data
        // state.
        serviceDetailFragment.showNoMoreData();
    }

    @Override
    public void onGMSuccess(MasterResp result) {
        showMaster(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        serviceDetailFragment.refresh();
    }
}
