/*
 * Publishes a pet status: the caller fills imgs and content, getJsonObject turns them into the
 * request body, and httpData posts this object through GMNetRequest with a handler typed to
 * ResultModel, the same class getJsonCls returns.
 */
package com.sytalio.bang.entity.publish;

import android.content.Context;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.google.gson.Gson;
import com.sytalio.bang.entity.common.ImageItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布宠物状态
 */
public class PetStatusPublishReq extends AbsGMRequest {
    public ArrayList<ImageItemModel> imgs = new ArrayList<ImageItemModel>();
    public String content = "";


    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray json_img = new JSONArray();
            // When imgs is empty, the body still carries an "imgs" key holding an empty array.
            if (ListUtil.isNotEmpty(imgs)) {
                for (ImageItemModel item : imgs) {
                    // Each item is turned into a JSON string by Gson and parsed back, so each
                    // array entry uses ImageItemModel's field names as Gson writes them.
                    JSONObject jsonobj = new JSONObject(new Gson().toJson(item));
                    json_img.put(jsonobj);
                }
            }

            obj.put("imgs", json_img);
            obj.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/pet-status-publish";
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

}
