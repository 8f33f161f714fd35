/*
 * Builds the comment submission request: order_id and content go into a JSON body for BaseUrl plus
 * "/comment", and httpData posts it through the shared GMNetRequest instance with a handler typed
 * to ResultModel, the same class getJsonCls returns.
 */
package com.sytalio.bang.entity.comment;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentReq extends AbsGMRequest {

    /** 订单编号 */
    public int order_id;
    /** 评论内容 */
    public String content = "";

    @Override
    public String getUrl() {
        return BaseUrl + "/comment";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", order_id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            // A failed put is only printed, and the object is still returned with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
