/*
 * Holds the WeChat reply to the pay request and turns it into the WeChat SDK's PayReq. pay_info
 * carries the prepay fields, and parse2WXPayReq copies them, plus sign, onto a new SDK object.
 */
package com.sytalio.bang.entity.order;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 微信支付信息
 */
public class WXPaymentResp extends PayResp implements Serializable {

    public WXPayInfo pay_info;
    public String sign = "";
    public String sign_type = "";
    public int status;

    /**
     * pay_info must be non-null before this call, because each check reads one of its fields. A
     * field that is null or empty is skipped, which leaves the new object's own value in place.
     */
    public com.tencent.mm.sdk.modelpay.PayReq parse2WXPayReq() {
        com.tencent.mm.sdk.modelpay.PayReq payReq = new com.tencent.mm.sdk.modelpay.PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = "https://api.weixin.qq.com/sns/oauth2/access_token?";
        if (!TextUtils.isEmpty(pay_info.prepayId)) {
            payReq.prepayId = pay_info.prepayId;
        }
        if (!TextUtils.isEmpty(pay_info.packageValue)) {
            payReq.packageValue = pay_info.packageValue;
        }
        if (!TextUtils.isEmpty(pay_info.nonceStr)) {
            payReq.nonceStr = pay_info.nonceStr;
        }
        if (!TextUtils.isEmpty(pay_info.timeStamp)) {
            payReq.timeStamp = pay_info.timeStamp;
        }
        if (!TextUtils.isEmpty(sign)) {
            payReq.sign = sign;
        }

        return payReq;
    }

    /**
     * Nested pay details read from pay_info. The class is non-static, so each instance belongs to
     * a WXPaymentResp.
     */
    class WXPayInfo implements Serializable {
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;

        @Override
        public String toString() {
            return "WXPayInfo{" +
                    "prepayid='" + prepayId + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonce_str='" + nonceStr + '\'' +
                    ", timestamp='" + timeStamp + '\'' +
                    '}';
        }
    }
}
