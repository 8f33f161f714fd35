/*
 * Fetches one page of the user's collected masters. Page and count go into the JSON body, httpData
 * posts it, and the reply is parsed as a MasterItemModel array.
 */
package com.sytalio.bang.entity.collect;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.sytalio.bang.entity.master.MasterItemModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我收藏的列表
 */
public class CollectlistReq extends AbsGMRequest {
    /**
     * Both fields default to 0 if never set and are sent as given; no range check is made here.
     */
    public int page;
    public int count;

    @Override
    public String getUrl() {
        return BaseUrl + "/collectlist";
    }

    @Override
    public Class getJsonCls() {
        return MasterItemModel[].class;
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

    public void httpData(Context context, GMApiHandler<MasterItemModel[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
