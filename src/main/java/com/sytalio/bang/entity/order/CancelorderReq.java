/*
 * Builds the cancel request. Callers set order_id, reason, type (one of the TYPE_ constants) and
 * client, then call httpData. It posts the JSON from getJsonObject to getUrl, and the reply is
 * parsed as CancelorderResp.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelorderReq extends AbsGMRequest {
    /** 用户取消预订 */
    public static final int TYPE_USER_CANCEL_ORDER = 1;
    /** 用户取消照料 */
    public static final int TYPE_USER_CANCEL_FOSTER = 2;
    /** 用户提前结束照料 */
    public static final int TYPE_USER_STOP_FOSTER = 3;
    /** 掌管拒绝用户的照料请求 */
    public static final int TYPE_FOSTER_REFUSE = 4;

    public int order_id;
    /**
     * Defaults to empty so put always writes the key, because org.json drops a key whose value is
     * null.
     */
    public String reason = "";
    public int type;
    public int client;


    @Override
    public Class getJsonCls() {
        return CancelorderResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("order_id", order_id);
            ob.put("reason", reason);
            ob.put("type", type);
            ob.put("client", client);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/cancelorder";
    }

    public void httpData(Context context, GMApiHandler<CancelorderResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

}
