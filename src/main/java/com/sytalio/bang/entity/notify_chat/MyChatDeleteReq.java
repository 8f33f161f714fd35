/*
 * Deletes a chat by sending its plid to the msgdel endpoint under MessageAPI.MESSAGE_HOST.
 * getJsonCls defers to AbsGMRequest, so the reply type is whatever the base class gives.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChatDeleteReq extends AbsGMRequest {

    public String plid;

    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/msgdel";
    }

    @Override
    public Class getJsonCls() {
        return super.getJsonCls();
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("plid", plid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
