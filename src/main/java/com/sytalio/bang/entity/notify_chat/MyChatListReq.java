/*
 * Requests a page of the chat list, sending page and count and expecting an array of
 * MyChatListResp. plusPage and resetPage move the page cursor between loads.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的聊天列表数据请求
 *
 */
public class MyChatListReq extends AbsGMRequest {

    public static final int STATUS_MY_PARTICIPATION = 1;
    public static final int STATUS_MY_WIN_RECORD = 0;

    public int page = 1;
    public int count = 10;

    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/message";
    }

    @Override
    public Class getJsonCls() {
        return MyChatListResp[].class;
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
        // Moves the cursor forward by one, so the next body built by getJsonObject asks for the
        // following page, e.g. page 2 becomes 3.
        page ++;
    }

    /**
     * 重置page，刷新数据
     */
    public void resetPage() {
        // Restores page 1, so a refresh fetches the first page again rather than the next one.
        page = 1;
    }
}
