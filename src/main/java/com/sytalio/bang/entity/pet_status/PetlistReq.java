/*
 * Requests the pets of one user. user_id is the only body key, and httpData posts it through the
 * shared GMNetRequest instance. The reply is parsed as an array of PetItemModel, so handlers
 * receive a PetItemModel[] directly, not a wrapper object.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宠物列表
 */
public class PetlistReq extends AbsGMRequest {

    /**
     * user_id : 1
     */

    public int user_id;


    @Override
    public Class getJsonCls() {
        return PetItemModel[].class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/petlist";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            // A user_id that was never set is sent as 0.
            obj.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<PetItemModel[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
