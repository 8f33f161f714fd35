/*
 * Starts payment for an order. The caller sets order_id, and sets pay_method to PAY_WEIXIN or
 * PAY_ALI, then httpData posts both to the pay path.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PayReq extends AbsGMRequest {
    public static final String PAY_WEIXIN = "wxpay";     //微信支付
    public static final String PAY_ALI = "alipaydirect"; //支付宝支付

    public int order_id;
    public String pay_method = "";

    @Override
    public Class getJsonCls() {
        // The reply class follows pay_method. Only PAY_ALI gives AliPaymentResp, and any other
        // value, including the empty default, gives WXPaymentResp. The handler gets a PayResp and
        // has to cast it to reach the fields.
        return PAY_ALI.equals(pay_method) ? AliPaymentResp.class : WXPaymentResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("order_id", order_id);
            ob.put("pay_method", pay_method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/pay";
    }

    public void httpData(Context context, GMApiHandler<PayResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
