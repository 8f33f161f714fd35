/*
 * Polls the newpm endpoint under MessageAPI.MESSAGE_HOST with an empty JSON body and expects the
 * reply parsed as a single CheckNewMessageResp.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONObject;

public class CheckNewMessageReq extends AbsGMRequest {
    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/newpm";
    }

    @Override
    public JSONObject getJsonObject() {
        return new JSONObject();
    }

    @Override
    public Class getJsonCls() {
        return CheckNewMessageResp.class;
    }
}
