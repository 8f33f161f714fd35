/*
 * Sends a chat message to user_id through the createmsg endpoint under MessageAPI.MESSAGE_HOST and
 * expects a MyChatSendResp that carries the pmid of the new message.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息：发送消息请求
 *
 */
public class MyChatSendReq extends AbsGMRequest {

    public String user_id;
    public String message;

    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/createmsg";
    }

    @Override
    public Class getJsonCls() {
        return MyChatSendResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject object = new JSONObject();
        try {
            // A null user_id or message drops that key from the body, because JSONObject.put
            // removes the mapping for a null value.
            object.put("user_id", user_id);
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
