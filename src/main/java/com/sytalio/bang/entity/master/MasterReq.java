/*
 * Fetches one master's detail: master_id is posted as JSON to BaseUrl plus "/master", and the
 * single reply object is read as MasterResp, which matches httpData's handler type.
 */
package com.sytalio.bang.entity.master;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterReq extends AbsGMRequest {

    /** 达人编号 */
    public int master_id;

    @Override
    public String getUrl() {

        return BaseUrl + "/master";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
        } catch (JSONException e) {
            // A failed put is only printed, and an empty object is returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return MasterResp.class;
    }

    public void httpData(Context context, GMApiHandler<MasterResp> handler){
       GMNetRequest.getInstance().post(context,this,handler);
    }
}
