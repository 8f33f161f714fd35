/*
 * Sends the payment confirmation. httpData posts a JSON body holding only order_id to the
 * confirmpay path, and the reply is parsed as the library's ResultModel, not ConfirmpayResp.
 */
package com.sytalio.bang.entity.order;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmpayReq extends AbsGMRequest {
    public int order_id;

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject ob = new JSONObject();
        try {
            ob.put("order_id", order_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/confirmpay";
    }

    /**
     * The handler's type must match the ResultModel named by getJsonCls.
     */
    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
