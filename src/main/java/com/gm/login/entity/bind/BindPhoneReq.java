/*
 * Builds the POST body for the bind-phone endpoint from a phone number, a vid/vcode pair and a
 * password, and posts it through the shared GMNetRequest instance; the reply is parsed as a
 * generic ResultModel.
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

public class BindPhoneReq extends AbsGMRequest {

    /**
     * All four fields start as empty strings, so every key is present in the body even if a caller
     * sets nothing.
     */
    public String phone = "";
    public String vid = "";
    public String vcode = "";
    public String password = "";

    public void send(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/bind-phone";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("vid", vid);
            jsonObject.put("vcode", vcode);
            jsonObject.put("password", password);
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
