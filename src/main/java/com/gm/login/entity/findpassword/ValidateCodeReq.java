/*
 * Posts a phone number with a vid and vcode to the validate-code endpoint through the GMNetRequest
 * singleton and parses the reply as ValidateResp. It carries the same pair as ReplaceValidateReq,
 * plus the phone.
 */
package com.gm.login.entity.findpassword;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateCodeReq extends AbsGMRequest {

    /**
     * All three default to empty strings, so the body always holds phone, vcode and vid keys.
     */
    public String vid = "";
    public String vcode = "";
    public String phone = "";

    public void send(Context context, GMApiHandler<ValidateResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/validate-code";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("vcode", vcode);
            jsonObject.put("vid", vid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return ValidateResp.class;
    }


}
