/*
 * Builds the edit-pet request. The caller fills the pet fields, getJsonObject copies them into the
 * JSON body, and httpData posts it through the shared GMNetRequest instance, with the reply parsed
 * as an UpdatepetResp holding the pet_id.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 修改宠物
 */
public class UpdatepetReq extends AbsGMRequest {


    /**
     * pet_id : 2
     * name : 旺财
     * gender : 0
     * image
     * breed : 八哥
     * category : 2
     * birthday : 1989-08-08
     * is_sterilize : 1
     * is_immune : 1
     * intro : someone
     */

    public int pet_id;
    public String name = "";
    public int gender;
    public String image = "";
    public String breed = "";
    /**
     * Sent as a number here, while PetItemModel keeps category as a string and carries a separate
     * category_id.
     */
    public int category;
    public String birthday = "";
    public int is_sterilize;
    public int is_immune;
    public String intro = "";
    /**
     * getJsonObject leaves this field out, so it stays on the object and never reaches the request
     * body.
     */
    public String category_name = "";




    @Override
    public Class getJsonCls() {
        return UpdatepetResp.class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/updatepet";
    }

    @Override
    public JSONObject getJsonObject() {
        // Puts ten keys in field order. gender, category and both flags go as ints, so any of them
        // left unset is sent as 0.
        JSONObject obj = new JSONObject();
        try {
            obj.put("pet_id", pet_id);
            obj.put("name", name);
            obj.put("gender", gender);
            obj.put("image", image);
            obj.put("breed", breed);
            obj.put("category", category);
            obj.put("birthday", birthday);
            obj.put("is_sterilize", is_sterilize);
            obj.put("is_immune", is_immune);
            obj.put("intro", intro);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<UpdatepetResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
