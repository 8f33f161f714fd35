/*
 * Asks the server for one master's service information by master_id. The reply is parsed into
 * PostServiceReq, the same model the service upload sends, so the reply carries the same fields
 * the upload posts.
 */
package com.sytalio.bang.entity.become;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取服务信息
 */
public class MasterServiceGetReq extends AbsGMRequest {
    public int master_id;

    @Override
    public String getUrl() {
        return BaseUrl + "/master-service-get";
    }

    @Override
    public Class getJsonCls() {
        return PostServiceReq.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only master_id is sent; if the field is never set, it goes out as 0.
            jsonObject.put("master_id", master_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void httpData(Context context, GMApiHandler<PostServiceReq> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
