/*
 * Builds the application to become a foster household or business. Callers fill the public fields,
 * getJsonObject copies each one into a JSON body under the same key, and httpData posts that body
 * to the become endpoint. The reply is parsed into BecomeResp, which matches the handler type.
 */
package com.sytalio.bang.entity.become;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成为养宠家庭
 */
public class BecomeReq extends AbsGMRequest {
    /**
     * Values for type. The field defaults to 0, so a request whose type is never set counts as a
     * family.
     */
    public static final int TYPE_FAMILY = 0;//养宠家庭
    public static final int TYPE_BUSINESS = 1;//养宠商家

    public String nickname = "";// 昵称
    public String realname = "";
    /**
     * A new object starts at 0, which isMale reads as female.
     */
    public int gender;// 性别 1:男 0:女
    public String phone = "";// 电话
    public String qq = "";// qq号码
    public String identity_img = "";
    public String licence_img = "";
    public String scheduled_start_time = "";// 最早接单时间
    public String scheduled_end_time = "";//最晚结束单时间
    public String identity = "";//身份证信息
    public int type;

    @Override
    public String getUrl() {
        return BaseUrl + "/become";
    }

    @Override
    public Class getJsonCls() {
        return BecomeResp.class;
    }

    /**
     * On a JSONException the stack trace is printed and the keys put so far are returned.
     */
    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickname", nickname);
            jsonObject.put("realname", realname);
            jsonObject.put("gender", gender);
            jsonObject.put("phone", phone);
            jsonObject.put("qq", qq);
            jsonObject.put("identity_img", identity_img);
            jsonObject.put("licence_img", licence_img);
            jsonObject.put("scheduled_start_time", scheduled_start_time);
            jsonObject.put("scheduled_end_time", scheduled_end_time);
            jsonObject.put("identity", identity);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void httpData(Context context, GMApiHandler<BecomeResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    public void setFemale() {
        this.gender = 0;
    }

    public void setMale() {
        this.gender = 1;
    }

    /**
     * Any value other than 1, for example 2, reads as not male.
     */
    public boolean isMale() {
        return gender == 1;
    }
}
