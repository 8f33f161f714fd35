/*
 * API callback that loads an order's detail into OrderDetailInfoFragment. On success it stores the
 * response on the fragment and then calls addContent. onFinish ends the fragment's refresh state.
 * A network failure calls fragment.refresh() instead of the base handling.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.order.OrderDetailResp;

class OrderDetailHandler extends GMApiHandler {
	final OrderDetailInfoFragment fragment;

	//加载详情成功
	public void onDetailLoaded(OrderDetailResp resp) {
		// Stored before addContent runs, so the fragment already holds the new detail when its
		// content is added.
		fragment.orderDetail = resp;
		fragment.addContent();
	}

	@Override
		public void onFinish() {
		super.onFinish();
		fragment.refreshComplete();
	}

	@Override
			public void onGMSuccess(Object obj) {
		this.onDetailLoaded((OrderDetailResp) obj);
	}

	@Override
		public void onGMFail(ResultModel resultModel) {
		super.onGMFail(resultModel);
	}

	@Override
		public void onNetFail(ResultModel resultModel) {
		fragment.refresh();
	}

	OrderDetailHandler(OrderDetailInfoFragment fragment) {
		this.fragment = fragment;
	}
}
