/*
 * Builds the withdrawal request. The caller sets masert_id, getJsonObject sends it as the only
 * body key, and httpData posts the request through the shared GMNetRequest instance, with the
 * reply parsed as an IncomeResp.
 */
package com.sytalio.bang.entity.payaccount;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现申请
 */
public class IncomeReq extends AbsGMRequest {
    /**
     * 提现ID
     */

    public int  masert_id;

    @Override
    public Class getJsonCls() {
        return IncomeResp.class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/income";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            // The field is an int that starts at 0, so an id that was never set is sent as 0 and
            // the key is not left out.
            obj.put("masert_id", masert_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<IncomeResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
