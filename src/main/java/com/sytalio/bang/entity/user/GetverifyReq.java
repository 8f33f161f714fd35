/*
 * Posts user_id and client to "/getverify" and expects an array of GetverifyResp; httpData's
 * handler type matches what getJsonCls returns.
 */
package com.sytalio.bang.entity.user;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证服务条件
 */
public class GetverifyReq extends AbsGMRequest {

    public int user_id;
    /**
     * Set to CLIENT_USER (0) or CLIENT_MASTER (1); left unset, it stays 0 and is sent as
     * CLIENT_USER.
     */
    public int client; //  验证人群     0:用户  1：大管家

    public static final int CLIENT_USER = 0;
    public static final int CLIENT_MASTER = 1;

    @Override
    public Class getJsonCls() {
        return GetverifyResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", user_id);
            obj.put("client", client);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/getverify";
    }

    public void httpData(Context context, GMApiHandler<GetverifyResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
