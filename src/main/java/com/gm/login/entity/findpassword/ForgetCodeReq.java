/*
 * Requests a code for the forgot-password flow. The phone number is appended to the forget path
 * rather than sent in the body, and the reply is parsed as RegisterPhoneResp.
 */
package com.gm.login.entity.findpassword;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;
import com.gm.login.entity.user.register.RegisterPhoneResp;

import org.json.JSONObject;

public class ForgetCodeReq extends AbsGMRequest {

    public String phone = "";

    public void send(Context context, GMApiHandler<RegisterPhoneResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        // With phone 12345 the URL ends in /forget/12345; left at the default empty string it ends
        // in /forget/.
        return UrlConfig.getBaseUrl() + "/forget/" + phone;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return RegisterPhoneResp.class;
    }


}
