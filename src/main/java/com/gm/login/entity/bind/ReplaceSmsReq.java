/*
 * Posts an empty JSON body to the replacesms endpoint through the GMNetRequest singleton and
 * parses the reply as RegisterPhoneResp, the same response type the registration and
 * forgot-password code requests use.
 */
package com.gm.login.entity.bind;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;
import com.gm.login.entity.user.register.RegisterPhoneResp;

import org.json.JSONObject;

public class ReplaceSmsReq extends AbsGMRequest {

    public void send(Context context, GMApiHandler<RegisterPhoneResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/replacesms";
    }

    @Override
    public JSONObject getJsonObject() {
        // Returns a fresh empty object on each call, so the request carries no parameters.
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return RegisterPhoneResp.class;
    }

}
