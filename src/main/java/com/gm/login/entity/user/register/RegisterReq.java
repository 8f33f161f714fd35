/*
 * Completes phone registration by posting phone, code, password and vid to the register endpoint
 * through the GMNetRequest singleton. The reply is parsed as UserLoginResp, the same type LoginReq
 * uses. The body key for the code is code, not vcode as in the other code-checking requests.
 */
package com.gm.login.entity.user.register;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;
import com.gm.login.entity.user.UserLoginResp;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterReq extends AbsGMRequest {

    public String phone = "";
    /**
     * Defaults are empty strings, so all four keys are always in the body.
     */
    public String code = "";
    public String password = "";
    public String vid = "";

    public void send(Context context, GMApiHandler<UserLoginResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/register";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("password", password);
            jsonObject.put("vid", vid);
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
