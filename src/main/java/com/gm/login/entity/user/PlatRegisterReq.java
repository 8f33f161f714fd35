/*
 * Registers an account from third-party credentials. plat, openid, token and type are posted to
 * the plat-register endpoint via the GMNetRequest singleton, and the reply is parsed as
 * UserLoginResp, the same type a phone or platform login returns.
 */
package com.gm.login.entity.user;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatRegisterReq extends AbsGMRequest {

    public String openid;
    public String token;
    public String plat;
    public int type;


    public void send(Context context, GMApiHandler<UserLoginResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/plat-register";
    }

    /**
     * A JSONException is only printed, so the partly filled object is still returned and sent.
     */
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
        return UserLoginResp.class;
    }


}
