/*
 * Builds the breed-list request. The caller sets initial and type, both are copied into the JSON
 * body, and httpData posts the request through the shared GMNetRequest instance, with the reply
 * parsed as a GetpetsResp holding hot and full breed lists.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取宠物品种
 */
public class GetpetsReq extends AbsGMRequest {

    /**
     * initial :
     * type : 1
     */

    public String initial="";//宠物首字母(可为空)
    /**
     * Sent as it is, so leaving it unset sends 0, which matches neither 1 nor 2.
     */
    public int type;//1.猫2.狗


    @Override
    public Class getJsonCls() {
        return GetpetsResp.class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/getpets";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("initial", initial);
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<GetpetsResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
