/*
 * Layout that shows an order's start time, end time and day count. create builds
 * OrderTimeLayoutImpl, which binds the views that setOrderData writes to.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.util.TextFormatUtil;

public class OrderTimeLayout extends LinearLayout {
    public Context context;

    LinearLayout startTimeLayout;

    LinearLayout endTimeLayout;

    TextView startTimeView;

    TextView endTimeView;

    TextView dayCountView;

    public OrderTimeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public static OrderTimeLayout create(Context context) {
        return OrderTimeLayoutImpl.build(context);
    }

    void afterViewsBound() {
    }

    public void setOrderData(OrderDetailResp order) {
        // order must be non-null. Both times go through TextFormatUtil.formatDateTime, and the day
        // count is order.days followed by 天, so 3 becomes "3天".
        String startTime = TextFormatUtil.formatDateTime(order.start_time);
        String endTime = TextFormatUtil.formatDateTime(order.end_time);

        startTimeView.setText(startTime);
        endTimeView.setText(endTime);
        dayCountView.setText(order.days + "天");
    }

}
