/*
 * Requests the messages of one chat, chosen by plid, from the msgview endpoint, sending count and
 * two paging cursors and expecting an array of MyChattingResp. setLastPmid and setFirstPmid each
 * set one cursor and clear the other, so after either setter the body carries only that cursor.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的聊天数据请求
 *
 */
public class MyChattingReq extends AbsGMRequest {

    public String plid = "";
    public String lastpmid = ""; //上一页数据
    public String firstpmid = ""; //下一页数据
    public int count = 10;

    @Override
    public String getUrl() {
        return MessageAPI.MESSAGE_HOST + "/msgview";
    }

    @Override
    public Class getJsonCls() {
        return MyChattingResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("count", count);
            object.put("plid", plid);
            object.put("lastpmid", lastpmid);
            object.put("firstpmid", firstpmid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 上一页
     */
    public void setLastPmid(String lastPmid) {
        this.lastpmid = lastPmid;
        // Clearing firstpmid keeps a cursor left over from an earlier call from being sent
        // alongside the new one.
        this.firstpmid = "";
    }

    /**
     * 下一页
     */
    public void setFirstPmid(String firstPmid) {
        // Clearing lastpmid here is the mirror of setLastPmid, so a stale cursor from the other
        // direction is not sent.
        this.lastpmid = "";
        this.firstpmid = firstPmid;
    }
}
