/*
 * Typed API callback for the order list. A successful array is copied into an ArrayList and passed
 * to OrderListFragment.onDataLoaded. A failure with ApiCode.CODE_NOT_DATA shows the fragment's
 * empty state, other server failures use the base handler, and network failures call onNoNetwork.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.util.ListUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;

import java.util.ArrayList;

class OrderListHandler extends GMApiHandler<UserordersResp[]> {
	final OrderListFragment fragment;

	//加载列表成功
	public void onOrdersLoaded(UserordersResp[] datas) {
		ArrayList<UserordersResp> array = ListUtil.toArrayList(datas);
		fragment.onDataLoaded(array);
	}

	@Override
		public void onGMSuccess(UserordersResp[] obj) {
		this.onOrdersLoaded(obj);
	}

	@Override
		public void onGMFail(ResultModel resultModel) {
		// The no-data code is shown as an empty list, not an error. resultModel must be non-null
		// here, because its code is read directly.
		if (resultModel.code == ApiCode.CODE_NOT_DATA) { //无订单
			fragment.showNoMoreDataEmpty(R.drawable.network_error, R.string.order_no_have);
		} else {
			super.onGMFail(resultModel);
		}
	}

	@Override
		public void onNetFail(ResultModel resultModel) {
		fragment.onNoNetwork();
	}

	OrderListHandler(OrderListFragment fragment) {
		this.fragment = fragment;
	}
}
