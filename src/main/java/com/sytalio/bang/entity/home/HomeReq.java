/*
 * Requests one page of the home feed: page and count are posted as JSON to BaseUrl plus "/home".
 * The reply is read as a HomeResp array, which matches the handler type of httpData.
 */
package com.sytalio.bang.entity.home;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeReq extends AbsGMRequest {

    public int page;
    /**
     * Defaults to 20 items per page, while page starts at 0 unless the caller sets it.
     */
    public int count = 20;

    @Override
    public String getUrl() {
        return BaseUrl + "/home";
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
        return HomeResp[].class;
    }

    public void httpData(Context context, GMApiHandler<HomeResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
