/*
 * Uploads a master's service profile. Callers fill the public fields, getJsonObject turns them
 * into the request body, and httpData posts it to the post-service endpoint, with the reply parsed
 * into ResultModel. The image, price and service lists are each converted element by element
 * through Gson into nested JSON arrays. The same class is also the reply model of the service
 * query, and two helpers split its service list by type.
 */
package com.sytalio.bang.entity.become;

import android.content.Context;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.google.gson.Gson;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.common.ImageItemModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传服务
 */
public class PostServiceReq extends AbsGMRequest implements Serializable {
    public int master_id;
    public ArrayList<ImageItemModel> imgs = new ArrayList<>();
    public String slogan = "";//信念
    public String intro = "";//服务介绍
    public ArrayList<CategoryItemModel> prices = new ArrayList<>();
    /**
     * Mixed list that holds both standard and feature items; getServiceStandard and
     * getServiceFeature split it by ServiceItemModel.type.
     */
    public ArrayList<ServiceItemModel> service = new ArrayList<>();
    public String province = "";
    public String city = "";
    public String area = "";//区级
    public String street = "";
    public String address = "";
    public int experience;//经验值
    public String work = "";//单位(工作)
    public int pet_nums;

    @Override
    public String getUrl() {
        return BaseUrl + "/post-service";
    }

    @Override
    public Class getJsonCls() {
        return ResultModel.class;
    }

    /**
     * Keys match the field names. A JSONException, including one raised while parsing a Gson
     * string, skips every key after the one that failed and returns what was built so far.
     */
    @Override
    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("master_id", master_id);

            JSONArray jsonArrayImgs = new JSONArray();
            // The key is written even when the list has no elements, as an empty array.
            if (ListUtil.isNotEmpty(imgs)) {
                for (ImageItemModel model : imgs) {
                    // Gson renders the element's fields as a JSON string, and org.json parses that
                    // string back into a JSONObject, because JSONArray holds org.json values
                    // rather than Gson output.
                    JSONObject jsonObject1 = new JSONObject(new Gson().toJson(model));
                    jsonArrayImgs.put(jsonObject1);
                }
            }
            jsonObject.put("imgs", jsonArrayImgs);

            jsonObject.put("slogan", slogan);
            jsonObject.put("intro", intro);

            JSONArray jsonArrayPrices = new JSONArray();
            if (ListUtil.isNotEmpty(prices)) {
                for (CategoryItemModel model : prices) {
                    JSONObject jsonObject1 = new JSONObject(new Gson().toJson(model));
                    jsonArrayPrices.put(jsonObject1);
                }
            }
            jsonObject.put("prices", jsonArrayPrices);

            // Standard and feature items are sent together in one array; their type field tells
            // them apart.
            JSONArray jsonArrayService = new JSONArray();
            if (ListUtil.isNotEmpty(service)) {
                for (ServiceItemModel model : service) {
                    JSONObject jsonObject1 = new JSONObject(new Gson().toJson(model));
                    jsonArrayService.put(jsonObject1);
                }
            }
            jsonObject.put("service", jsonArrayService);

            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("area", area);
            jsonObject.put("street", street);
            jsonObject.put("address", address);
            jsonObject.put("experience", experience);
            jsonObject.put("work", work);
            jsonObject.put("pet_nums", pet_nums);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public void httpData(Context context, GMApiHandler<ResultModel> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }

    /**
     * Returns a new list holding the same item objects, not copies, whose type is TYPE_FEATURE.
     * For example, items typed 1, 2, 2 give the last two. Items with any other type are left out.
     */
    public ArrayList<ServiceItemModel> getServiceFeature() {
        ArrayList<ServiceItemModel> list = new ArrayList<>();
        if (ListUtil.isNotEmpty(service)) {
            for (ServiceItemModel model : service) {
                if (ServiceItemModel.TYPE_FEATURE == model.type) {
                    list.add(model);
                }
            }
        }
        return list;
    }


    /**
     * Works like getServiceFeature but keeps TYPE_STANDERD items. With items typed 1, 2, 2 only
     * the first is returned, and an item typed 3 would appear in neither list.
     */
    public ArrayList<ServiceItemModel> getServiceStandard() {
        ArrayList<ServiceItemModel> list = new ArrayList<>();
        if (ListUtil.isNotEmpty(service)) {
            for (ServiceItemModel model : service) {
                if (ServiceItemModel.TYPE_STANDERD == model.type) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "PostServiceReq{" +
                "master_id=" + master_id +
                ", imgs=" + imgs +
                ", slogan='" + slogan + '\'' +
                ", intro='" + intro + '\'' +
                ", prices=" + prices +
                ", service=" + service +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                ", address='" + address + '\'' +
                ", experience=" + experience +
                ", work='" + work + '\'' +
                ", pet_nums=" + pet_nums +
                '}';
    }
}
