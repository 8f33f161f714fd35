/*
 * One entry of the order-count reply, pairing an order status with a count; toString joins both on
 * one line for logging.
 */
package com.sytalio.bang.entity.order;

import java.io.Serializable;

public class GetordercountResp implements Serializable {

//    status  订单状态 -- int
    public int status;

//    count  订单数量 -- int
    public int count;

    @Override
    public String toString() {
        return "GetordercountResp{" +
                "status='" + status + '\'' +
                "count='" + count + '\'' +
                '}';
    }
}
