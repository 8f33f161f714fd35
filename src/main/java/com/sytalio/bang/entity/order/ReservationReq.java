/*
 * Creates a reservation. The caller fills master_id, pets, start_time, end_time and comments, then
 * httpData posts them as JSON to the reservation path. The reply is parsed into ReservationResp,
 * carrying the new order_id and pay_price.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationReq extends AbsGMRequest {
    public int master_id;
    /**
     * The string fields default to empty so each key is always written, because org.json drops a
     * key whose value is null.
     */
    public String pets = "";
    public String start_time = "";
    public String end_time = "";
    public String comments = "";

    @Override
    public Class getJsonCls() {
        return ReservationResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("master_id", master_id);
            ob.put("pets", pets);
            ob.put("start_time", start_time);
            ob.put("end_time", end_time);
            ob.put("comments", comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/reservation";
    }

    public void httpData(Context context, GMApiHandler<ReservationResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
