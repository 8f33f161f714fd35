/*
 * Wraps one UserordersResp in a public field that the constructor assigns.
 */
package com.sytalio.bang.holder;

import com.sytalio.bang.entity.order.UserordersResp;

public class OrderHolder {
    public OrderHolder(UserordersResp ordersResp) {
        order = ordersResp;
    }

    public UserordersResp order;
}
