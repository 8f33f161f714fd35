/*
 * Requests the pet circle header picture. It has no fields, builds no body, and httpData posts
 * through the shared GMNetRequest instance, with the reply parsed as a PetTopPicResp.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONObject;

/**
 * 宠物圈头部
 */
public class PetTopPicReq extends AbsGMRequest {

    @Override
    public Class getJsonCls() {
        return PetTopPicResp.class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/pet-top-pic";
    }

    @Override
    public JSONObject getJsonObject() {
        // The request has no parameters, so no body object is built and null is returned.
        return null;
    }

    public void httpData(Context context, GMApiHandler<PetTopPicResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
