/*
 * Request body that carries a device token and a device type to the "/devicetoken" path under
 * BaseUrl; getJsonObject writes both fields under the KEY_ constants, and getJsonCls returns
 * whatever the superclass gives.
 */
package com.sytalio.bang.entity.push;

import com.gm.lib.net.AbsGMRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTokenReq extends AbsGMRequest {

    private static final String KEY_DEVICETOKEN = "devicetoken";
    private static final String KEY_TYPE = "type";

    public String devicetoken;
    /**
     * Sent as the string "1" unless the caller changes it.
     */
    public String type = "1";   //设备type默认为1

    @Override
    public Class getJsonCls() {
        return super.getJsonCls();
    }

    @Override
    public String getUrl() {
        return BaseUrl + "/devicetoken";
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_DEVICETOKEN, devicetoken);
            jo.put(KEY_TYPE, type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
