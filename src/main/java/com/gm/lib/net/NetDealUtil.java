package com.gm.lib.net;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.gm.lib.util.Md5Util;

import org.json.JSONObject;

/**
 * Drops a request whose URL-plus-body hash equals the last request's when that one came from the
 * same screen (context) and is younger than minTime ms.
 */
public class NetDealUtil {
    /**
     * Holds the last request only: an ArrayMap orders its keys by hash, so its last index is not
     * the latest request.
     */
    private static ArrayMap<String, Long> objectMap = new ArrayMap<>();

    /**
     * In milliseconds; the default is 1000.
     */
    private static int minTime   = 1000;

    public static void clearNetMap() {
        if (objectMap != null) {
            objectMap.clear();
        }
    }

    /**
     * Returns null for a null body or a repeat. Otherwise it records the time and returns the body
     * unchanged. The same request from another screen is no repeat.
     */
    public static JSONObject dealParams(Context context, AbsGMRequest absGMRequest) {

        String currentRequestCode = "";
        JSONObject jsonData = null;
        if (absGMRequest.getJsonObject() != null) {
            currentRequestCode = Md5Util.strToMd5_32(absGMRequest.getUrl() + absGMRequest.getJsonObject().toString()) + System.identityHashCode(context);
            if (objectMap.size() > 0) {
                String lastRequestCode = objectMap.keyAt(objectMap.size() - 1);
                long lastRequestTime = objectMap.valueAt(objectMap.size() - 1);
                if (lastRequestCode.equals(currentRequestCode) && (System.currentTimeMillis() - lastRequestTime < minTime)) {
                    jsonData = null;
                } else {
                    objectMap.clear();
                    objectMap.put(currentRequestCode, System.currentTimeMillis());
                    jsonData = absGMRequest.getJsonObject();
                }
            } else {
                objectMap.put(currentRequestCode, System.currentTimeMillis());
                jsonData = absGMRequest.getJsonObject();
            }
        }
        return jsonData;

    }

    public static void setMinTime(int time) {
        minTime = time;
    }

}
