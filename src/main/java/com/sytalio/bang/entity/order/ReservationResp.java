/*
 * Reply to a reservation: the new order's id and the price to pay, kept as a string. toString
 * prints both for logging.
 */
package com.sytalio.bang.entity.order;

import java.io.Serializable;

public class ReservationResp implements Serializable {

//    order_id  订单id -- int
    public int order_id;

//    pay_price  应付价格 -- String
    public String pay_price;

    @Override
    public String toString() {
        return "ReservationResp{" +
                "order_id=" + order_id +
                ", pay_price='" + pay_price + '\'' +
                '}';
    }
}
