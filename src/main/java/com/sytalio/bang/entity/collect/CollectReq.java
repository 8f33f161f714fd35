/*
 * Adds a master to the user's collection or removes one from it. setCollect picks the action,
 * getJsonObject sends master_id and type, and httpData posts to the collect endpoint with the
 * reply parsed into ResultModel.
 */
package com.sytalio.bang.entity.collect;

import android.content.Context;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏/取消收藏
 */
public class CollectReq extends AbsGMRequest {
    public static final int TYPE_COLLECT = 0;//添加收藏
    public static final int TYPE_CANCEL = 1;//取消收藏
    public int master_id;
    public int type;

    @Override
    public String getUrl() {
        return BaseUrl + "/collect";
    }

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);
            jsonObject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    /**
     * Takes the current collected state and sets the opposite action. True, meaning already
     * collected, gives TYPE_CANCEL (1); false gives TYPE_COLLECT (0).
     */
    public void setCollect(boolean collect) {
        if(collect){
            type = TYPE_CANCEL;
        }else{
            type = TYPE_COLLECT;
        }
    }
}
