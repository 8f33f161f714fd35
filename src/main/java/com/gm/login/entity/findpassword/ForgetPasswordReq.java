/*
 * Builds the body for the forget endpoint from a new password, its repeat, the phone number and a
 * vid/vcode pair, and names ResultModel as the reply type. ForgetCodeReq targets /forget/ followed
 * by a phone, whereas this uses the bare /forget path.
 */
package com.gm.login.entity.findpassword;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordReq extends AbsGMRequest {

    /**
     * password and repassword are sent side by side; nothing here compares them.
     */
    public String password = "";
    public String repassword = "";
    public String phone = "";
    public String vid = "";
    public String vcode = "";

    @Override
    public String getUrl() {
        return UrlConfig.getBaseUrl() + "/forget";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", password);
            jsonObject.put("repassword", repassword);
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
        return ResultModel.class;
    }


}
