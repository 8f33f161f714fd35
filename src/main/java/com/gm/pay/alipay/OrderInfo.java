/*
 * Holds the server-signed Alipay order string with its signature and signature type; each getter
 * returns its public field unchanged.
 */
package com.gm.pay.alipay;

/**
 * 支付宝订单：服务端签好的订单串、签名和签名类型
 */
public class OrderInfo {
    public String payInfo;
    public String sign;
    public String signType;

    public String getOrderContent() {
        return payInfo;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }
}
