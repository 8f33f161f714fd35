/*
 * Click handler bound to a row's name text. It keeps the adapter and the row's order, and on click
 * starts MyInfoActivity for the order's user_id with the adapter's context.
 */
package com.sytalio.bang.ui.order.user.adapter;

import android.view.View;

import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;

class UserInfoListener implements View.OnClickListener {
    final UserordersResp order;
    final UserOrderListAdapter adapter;

    UserInfoListener(UserOrderListAdapter userOrderListAdapter, UserordersResp order) {
        this.adapter = userOrderListAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        MyInfoActivity.start(adapter.context, order.user_id);
    }
}
