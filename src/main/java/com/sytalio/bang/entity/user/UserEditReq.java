/*
 * Sends a full set of user profile fields to "/user-edit" and expects a ResultModel; the caller
 * fills the public fields, may set gender through setMale or setFeMale, and then calls httpData,
 * which posts this object through GMNetRequest.
 */
package com.sytalio.bang.entity.user;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑用户信息
 */
public class UserEditReq extends AbsGMRequest {
    /**
     * Each string field starts as an empty string, so a field left untouched is still sent under
     * its key with an empty value; id and gender start at 0.
     */
    public int id;
    public String nickname = "";
    public String familyname = "";
    public String avatar = "";
    public int gender;
    public String phone = "";
    public String email = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String address = "";

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("nickname", nickname);
            obj.put("familyname", familyname);
            obj.put("gender", gender);
            obj.put("avatar", avatar);
            obj.put("phone", phone);
            obj.put("email", email);
            obj.put("province", province);
            obj.put("city", city);
            obj.put("area", area);
            obj.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/user-edit";
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }


    /**
     * Only gender 1 counts as male; 0 or any other value gives false.
     */
    public boolean isMale() {
        return 1 == gender;
    }

    /**
     * setFeMale writes 0 and setMale writes 1, the same codes that UserItemModel's helpers use.
     */
    public void setFeMale() {
        this.gender = 0;
    }

    public void setMale() {
        this.gender = 1;
    }
}
