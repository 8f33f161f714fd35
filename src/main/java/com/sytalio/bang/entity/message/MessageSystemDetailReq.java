/*
 * Requests the detail of one system message by message_id and expects a single
 * MessageSystemDetailResp. httpData sends it as a POST through the shared GMNetRequest instance,
 * and the given handler receives the parsed reply.
 */
package com.sytalio.bang.entity.message;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息详情
 */
public class MessageSystemDetailReq extends AbsGMRequest {
    public String message_id;

    @Override
    public String getUrl() {
        return BaseUrl + "/message-system-detail";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null message_id leaves the key out of the body, because JSONObject.put removes the
            // mapping for a null value.
            jsonObject.put("message_id", message_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getJsonCls() {
        return MessageSystemDetailResp.class;
    }

    /**使用http方式访问数据*/
    public  void httpData(Context context, GMApiHandler<MessageSystemDetailResp> apiHandler) {
        GMNetRequest.getInstance().post(context, this, apiHandler);
    }
}
