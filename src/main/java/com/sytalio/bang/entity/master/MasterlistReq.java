/*
 * Requests one page of masters: page and count are posted as JSON to BaseUrl plus "/masterlist".
 * The reply is read directly as a MasterItemModel array rather than through MasterlistResp.
 */
package com.sytalio.bang.entity.master;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterlistReq extends AbsGMRequest {

    public int page;
    /**
     * Unlike HomeReq, count has no default here, so it goes out as 0 unless the caller sets it.
     */
    public int count;

    @Override
    public String getUrl() {
        return BaseUrl + "/masterlist";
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
        return MasterItemModel[].class;
    }

    public void httpData(Context context, GMApiHandler<MasterItemModel[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
