/*
 * Posts a phone number together with a vid and vcode to the send-phone-code endpoint via the
 * GMNetRequest singleton, and parses the reply as BindPhoneResp. The handler in send is typed to
 * the same class that getJsonCls returns, so the two must change together.
 */
package com.gm.login.entity.bind;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SendPhoneCodeReq extends AbsGMRequest {

    /**
     * Defaults are empty strings, so all three keys reach the body even if a caller fills in only
     * the phone.
     */
    public String phone = "";
    public String vid = "";
    public String vcode = "";

    public void send(Context context, GMApiHandler<BindPhoneResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/send-phone-code";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("vid", vid);
            jsonObject.put("vcode", vcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return BindPhoneResp.class;
    }


}
