/*
 * Posts a vid and vcode pair to the replacevalidate endpoint and parses the reply as ValidateResp,
 * the type ValidateCodeReq also uses. Unlike that request, no phone number is included. The call
 * goes through the shared GMNetRequest instance.
 */
package com.gm.login.entity.bind;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;
import com.gm.login.entity.findpassword.ValidateResp;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceValidateReq extends AbsGMRequest {

    /**
     * Both default to empty strings, so the keys are always written even when unset.
     */
    public String vid = "";
    public String vcode = "";

    public void send(Context context, GMApiHandler<ValidateResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/replacevalidate";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vid", vid);
            jsonObject.put("vcode", vcode);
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
