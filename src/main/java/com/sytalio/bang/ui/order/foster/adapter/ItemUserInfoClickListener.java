/*
 * Click handler on a row's user name that opens MyInfoActivity for the bound order's user_id,
 * using the adapter's context.
 */
package com.sytalio.bang.ui.order.foster.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;

class ItemUserInfoClickListener implements View.OnClickListener {

    final FosterOrderListAdapter adapter;
    final UserordersResp order;

    ItemUserInfoClickListener(FosterOrderListAdapter adapter, UserordersResp order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        MyInfoActivity.start(adapter.context, order.user_id);
    }

}
