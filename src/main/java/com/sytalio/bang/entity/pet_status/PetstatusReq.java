/*
 * Requests one page of pet status posts. page, count and client are put into the JSON body, and
 * httpData posts the request through the shared GMNetRequest instance, with the reply parsed as an
 * array of PetstatusResp.
 */
package com.sytalio.bang.entity.pet_status;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宠物动态
 */
public class PetstatusReq extends AbsGMRequest {
    /**
     * These two constants are the values client takes. Because they are instance fields, reading
     * them needs an object.
     */
    public final int TYPE_CLIENT = 0;
    public final int TYPE_SERVICE = 1;
    public int page;
    /**
     * Page size sent with every request; it stays 20 unless the caller changes it before posting.
     */
    public int count = 20;
    public int client;//0.client 1.service


    @Override
    public Class getJsonCls() {
        return PetstatusResp[].class;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/petstatus";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page", page);
            obj.put("count", count);
            obj.put("client", client);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<PetstatusResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
