/*
 * Asks "/userinfo" for one user's record by user_id and expects a UserItemModel, the class that
 * getJsonCls returns and that httpData's handler is typed to.
 */
package com.sytalio.bang.entity.user;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UserinfoReq extends AbsGMRequest {

    /**
     * Starts at 0, and that 0 is still sent as user_id when the caller doesn't set it.
     */
    public int user_id;
    @Override
    public Class getJsonCls() {
        return UserItemModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/userinfo";
    }

    public void httpData(Context context, GMApiHandler<UserItemModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
