/*
 * Holds global request settings: a map of extra parameters that GMRequestParams copies into every
 * envelope, and a base URL stored through SettingPreference. setRequestUrl saves the new URL, then
 * rereads it.
 */
package com.gm.lib.net;

import android.support.v4.util.ArrayMap;

import com.gm.lib.data.SettingPreference;

public class GMRequestConfig {

    private static String                       BaseUrl;

    /**
     * 请求参数
     */
    private static ArrayMap<String, Object> requestParams;

    static {
        BaseUrl = SettingPreference.getInstance().getBaseUrl();
    }

    public static ArrayMap<String, Object> getRequestParams() {
        return requestParams;
    }

    public static void setRequestParams(ArrayMap<String, Object> requestParams) {
        // The map is kept by reference, so later changes to it show up in requests built
        // afterwards.
        GMRequestConfig.requestParams = requestParams;
    }

    /**
    * 动态设置Requesturl
    */
    public static void setRequestUrl(String url) {
        SettingPreference.getInstance().setBaseUrl(url);
        BaseUrl = SettingPreference.getInstance().getBaseUrl();
    }
}
