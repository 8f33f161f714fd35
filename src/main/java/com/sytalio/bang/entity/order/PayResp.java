package com.sytalio.bang.entity.order;

import java.io.Serializable;

/**
 * Has no fields. The pay reply is parsed by the class PayReq.getJsonCls picks, which extends
 * this one.
 */
public class PayResp implements Serializable {



    @Override
    public String toString() {
        return "PayResp{" +
                '}';
    }
}
