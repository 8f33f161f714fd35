/*
 * Polls the pull endpoint under MessageAPI.MESSAGE_HOST with an empty JSON body and expects the
 * reply parsed as one CheckPullResp.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONObject;

public class CheckPullReq extends AbsGMRequest {
    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/pull";
    }

    @Override
    public JSONObject getJsonObject() {
        return new JSONObject();
    }

    @Override
    public Class getJsonCls() {
        return CheckPullResp.class;
    }
}
