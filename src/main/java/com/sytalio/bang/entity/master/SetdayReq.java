/*
 * Saves a master's unavailable days: master_id and the forbid list are posted as JSON to BaseUrl
 * plus "/setday". The reply is read as ResultModel, which matches httpData's handler type.
 * master_id is a String here, while the other master requests send an int.
 */
package com.sytalio.bang.entity.master;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.util.ListUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetdayReq extends AbsGMRequest {

    /** 达人编号 */
    public String master_id = "";
    /** 不接单的日期, 为空时传空数组[] */
    public ArrayList<String> forbid = new ArrayList<>();

    @Override
    public String getUrl() {
        return BaseUrl + "/setday";
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
            // Both branches write the forbid key, so the body carries an empty JSON array when
            // ListUtil.isNotEmpty reports false, instead of leaving the key out.
            if(ListUtil.isNotEmpty(forbid)){
                jsonObject.put("forbid",new JSONArray(forbid));
            }else{
                jsonObject.put("forbid",new JSONArray());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
