/*
 * Describes a POST to the bind-list endpoint whose body holds a single channel number. send hands
 * the request to the GMNetRequest singleton, which uses getUrl, getJsonObject and getJsonCls to
 * build the call and parse the reply into BindListResp for the handler.
 */
package com.gm.login.entity.bind;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class BindListReq extends AbsGMRequest {

    /**
     * Sent as-is; an unset value goes out as 0.
     */
    public int channel;

    public void send(Context context, GMApiHandler<BindListResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/bind-list";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return BindListResp.class;
    }


}
