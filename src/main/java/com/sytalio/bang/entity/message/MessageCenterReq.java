/*
 * Builds the paged message-center request: getUrl fixes the endpoint, getJsonObject sends the
 * current page and count, and getJsonCls asks for the reply as an array of MessageCenterResp.
 */
package com.sytalio.bang.entity.message;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心请求
 *
 */
public class MessageCenterReq extends AbsGMRequest {

    /**
     * Starts at 1, and plusPage and resetPage move it between loads.
     */
    public int page = 1;
    public int count = 20;

    @Override
    public String getUrl() {
        return "http://messages.example/v2/message-center";
    }

    @Override
    public Class getJsonCls() {
        return MessageCenterResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 下一页
     */
    public void plusPage() {
        // Advances the cursor so the next body built by getJsonObject carries the following page,
        // e.g. page 1 becomes 2.
        page ++;
    }

    /**
     * 重置page，刷新数据
     */
    public void resetPage() {
        page = 1;
    }
}
