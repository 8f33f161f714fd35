/*
 * Fetches one order's details. httpData posts order_id and client to the order-detail path, and
 * the reply is parsed into OrderDetailResp. Callers set both fields first, because an unset int is
 * sent as 0.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailReq extends AbsGMRequest {
    public int order_id;
    public int client;

    @Override
    public Class getJsonCls() {
        return OrderDetailResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("order_id", order_id);
            ob.put("client", client);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/order-detail";
    }

    public void httpData(Context context, GMApiHandler<OrderDetailResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
