/*
 * Describes a third-party login posted to the platlogin endpoint with plat, openid, token and
 * type, and parsed as UserLoginResp. toThirdLoginModel copies the same four values into a
 * UserThirdLoginModel.
 */
package com.gm.login.entity.user;

import com.gm.lib.net.AbsGMRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatLoginReq extends AbsGMRequest {

    public String openid;
    public String token;
    public String plat;
    public int type;

    /**
     * Builds a new model on each call from the field values at that moment, so later changes to
     * this request do not reach a model already returned.
     */
    public UserThirdLoginModel toThirdLoginModel() {
        UserThirdLoginModel model = new UserThirdLoginModel();
        model.plat = plat;
        model.openid = openid;
        model.token = token;
        model.type = type;
        return model;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/platlogin";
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
        return UserLoginResp.class;
    }


}
