/*
 * Asks for order counts. httpData posts client to the getordercount path. Because getJsonCls names
 * an array type, the reply is parsed as several GetordercountResp entries.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetordercountReq extends AbsGMRequest {
    public int client;

    @Override
    public Class getJsonCls() {
        return GetordercountResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("client", client);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/getordercount";
    }

    /**
     * The handler is typed to the array, matching getJsonCls.
     */
    public void httpData(Context context, GMApiHandler<GetordercountResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

}
