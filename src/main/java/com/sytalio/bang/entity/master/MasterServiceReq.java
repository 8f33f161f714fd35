/*
 * Asks for a master's services of one kind: master_id and type are posted as JSON to BaseUrl plus
 * "/master-service". The reply is read as a MasterServiceResp array, which is also httpData's
 * handler type.
 */
package com.sytalio.bang.entity.master;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterServiceReq extends AbsGMRequest {

    /** 达人编号 */
    public int master_id;
    /** 类型：(1.基础服务2.特色服务) */
    public int type;

    @Override
    public String getUrl() {
        return BaseUrl + "/master-service";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
            // type is sent exactly as set, with no range check; it defaults to 0 when unset.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return MasterServiceResp[].class;
    }

    public void httpData(Context context, GMApiHandler<MasterServiceResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
