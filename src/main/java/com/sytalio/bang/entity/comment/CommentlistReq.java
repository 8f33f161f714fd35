/*
 * Requests one page of comments: master_id, order_id, page and count go into the JSON body for
 * BaseUrl plus "/commentlist". The reply is read as an array of CommentlistResp, which is also the
 * handler type that httpData takes.
 */
package com.sytalio.bang.entity.comment;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentlistReq extends AbsGMRequest {

    /** 达人编号 */
    public int master_id;
    /** 订单编号 */
    public int order_id;
    /** 当前页数 */
    public int page;
    /**
     * Has no default, so it is sent as 0 unless the caller sets it; page and both ids behave the
     * same way.
     */
    public int count;

    @Override
    public String getUrl() {
        return BaseUrl + "/commentlist";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
            jsonObject.put("order_id", order_id);
            jsonObject.put("page", page);
            jsonObject.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return CommentlistResp[].class;
    }

    public void httpData(Context context, GMApiHandler<CommentlistResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }


}
