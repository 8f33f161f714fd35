/*
 * Requests a page of system messages, sending page and count and expecting one MessageSystemResp
 * that holds the list and the unread total. httpData POSTs it through the shared GMNetRequest
 * instance.
 */
package com.sytalio.bang.entity.message;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class MessageSystemReq  extends AbsGMRequest{
    /**
     * This field has no initializer, so the first body sends page 0 unless a caller sets it.
     */
    public int page;
    public int count = 20;

    @Override
    public String getUrl() {
        return BaseUrl + "/message-system";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return MessageSystemResp.class;
    }

    /**使用http方式访问数据*/
    public  void httpData(Context context, GMApiHandler<MessageSystemResp> apiHandler) {
        GMNetRequest.getInstance().post(context, this, apiHandler);
    }
}
