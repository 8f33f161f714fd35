/*
 * Fetches a master's unavailable days: master_id is posted as JSON to BaseUrl plus "/schedule".
 * The reply is read as a ScheduleResp array, with each element holding one disable_day string,
 * which matches httpData's handler type.
 */
package com.sytalio.bang.entity.master;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleReq extends AbsGMRequest {

    /** 达人编号 */
    public int master_id;

    @Override
    public String getUrl() {
        return BaseUrl + "/schedule";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
        } catch (JSONException e) {
            // A failed put is only printed, and the object is returned anyway.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return ScheduleResp[].class;
    }

    public void httpData(Context context, GMApiHandler<ScheduleResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
