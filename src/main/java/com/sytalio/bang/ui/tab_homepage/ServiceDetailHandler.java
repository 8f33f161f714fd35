package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.master.MasterResp;

/**
 * Loads master details. Server and network failures go to separate fragment callbacks.
 */
class ServiceDetailHandler extends GMApiHandler<MasterResp> {
    final ServiceDetailFragment serviceDetailFragment;

    ServiceDetailHandler(ServiceDetailFragment serviceDetailFragment) {
        this.serviceDetailFragment = serviceDetailFragment;
    }

    public void showMaster(MasterResp response) {
        serviceDetailFragment.master = response;
        // parseContent must run before bindMaster so the views get parsed content.
        serviceDetailFragment.master.parseContent();
        serviceDetailFragment.bindMaster();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        serviceDetailFragment.onLoadFinished();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        serviceDetailFragment.onLoadFailed();
    }

    @Override
    public void onGMSuccess(MasterResp result) {
        showMaster(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        serviceDetailFragment.onNetworkFailed();
    }
}
