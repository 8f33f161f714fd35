/*
 * Describes an image upload to "/upload": the caller sets type to one of the TYPE_ constants,
 * getJsonObject puts only that code in the body, and httpData posts through GMNetRequest with a
 * handler that expects an UploadResp array, the same class getJsonCls returns.
 */
package com.sytalio.bang.entity.upload;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传
 */
public class UploadReq extends AbsGMRequest {

    /**
     * Not checked against the TYPE_ constants, so any int is sent as is; the default 0 equals
     * TYPE_FOSTER_TOP.
     */
    public int type;

    public static final int TYPE_FOSTER_TOP = 0;        //寄养首页顶部图片
    public static final int TYPE_PET_STATUS = 1;        //宠物状态
    public static final int TYPE_USER_PET_AVATAR = 2;   //用户宠物头像
    public static final int TYPE_USER_IDCARD = 3;       //用户实名身份验证图片
    public static final int TYPE_BUSINESS_LICENCE = 4;  //商户执照
    @Override
    public Class getJsonCls() {
        return UploadResp[].class;
    }

    @Override
    public JSONObject getJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/upload";
    }


    public void httpData(Context context, GMApiHandler<UploadResp[]> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }


}
