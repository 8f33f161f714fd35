/*
 * Posts a third-party account (plat, openid, token, type) to the plat-bind endpoint via the
 * GMNetRequest singleton and parses the reply as ResultModel. PlatLoginReq and PlatRegisterReq
 * build the same body for other endpoints.
 */
package com.gm.login.entity.bind;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatBindReq extends AbsGMRequest {

    /**
     * The string fields default to null, and Android's JSONObject.put removes a key whose value is
     * null, so unset ones are left out of the body.
     */
    public String openid;
    public String token;
    public String plat;
    public int type;


    public void send(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/plat-bind";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plat", plat);
            jsonObject.put("openid", openid);
            jsonObject.put("token", token);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }


}
