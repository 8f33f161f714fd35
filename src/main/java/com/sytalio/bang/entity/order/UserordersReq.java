/*
 * Requests a page of orders. httpData posts page, count, master_id, client and type to the
 * userorders path, and the reply is parsed as an array of UserordersResp, one per order.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UserordersReq extends AbsGMRequest {
    public int page;
    public int count;
    public int master_id;
    public int client;
    public int type;

    @Override
    public Class getJsonCls() {
        return UserordersResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            // All five ints are always sent, so any the caller leaves unset go out as 0.
            ob.put("page", page);
            ob.put("count", count);
            ob.put("master_id", master_id);
            ob.put("client", client);
            ob.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/userorders";
    }

    public void httpData(Context context, GMApiHandler<UserordersResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
