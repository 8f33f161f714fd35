/*
 * Builds the delete-pet request. getJsonObject sends pet_id as the sole body key, and httpData
 * posts it through the shared GMNetRequest instance. The reply is parsed as the generic
 * ResultModel, not as a dedicated response class. A pet_id that was never set goes out as 0.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除宠物
 */
public class DeletepetReq extends AbsGMRequest {


    /**
     * pet_id : 1
     */

    public int pet_id;


    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/deletepet";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("pet_id", pet_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
