/*
 * Holds the Alipay reply to the pay request. PayReq.getJsonCls picks this class when pay_method is
 * PAY_ALI, and toString prints every field for logging.
 */
package com.sytalio.bang.entity.order;

import java.io.Serializable;

/**
 * 支付宝支付信息
 */
public class AliPaymentResp extends PayResp implements Serializable {
    public int status;
    public String pay_info = "";
    public String sign = "";
    public String sign_type = "";

    @Override
    public String toString() {
        return "AliPaymentResp{" +
                "pay_info='" + pay_info + '\'' +
                ", sign='" + sign + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", status=" + status +
                '}';
    }
}
