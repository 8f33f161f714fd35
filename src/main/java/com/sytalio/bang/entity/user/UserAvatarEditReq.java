/*
 * Sends a single avatar value to "/user-avatar-edit" and expects a ResultModel; the caller sets
 * avatar, then calls httpData, which posts this object through GMNetRequest.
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
 * 编辑头像
 */
public class UserAvatarEditReq extends AbsGMRequest {

    /**
     * Has no default, so an unset avatar is null, and org.json's put with a null value removes the
     * key, which leaves the body empty.
     */
    public String avatar;//头像

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("avatar", avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/user-avatar-edit";
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
