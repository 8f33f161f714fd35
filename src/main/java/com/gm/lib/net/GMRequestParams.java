/*
 * Builds the JSON envelope sent with every request. It puts seqnum, ver, uid and token at the top
 * level, then the global extra parameters from GMRequestConfig, then the caller's JSON under data.
 * The constructor fills everything once. An exception part way through is printed and leaves only
 * the keys put so far.
 */
package com.gm.lib.net;

import android.support.v4.util.ArrayMap;

import com.gm.lib.data.UserPreference;

import java.text.DecimalFormat;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class GMRequestParams extends JSONObject {

    public static String API_VERSION       = "2.0";

    public static String PRODUCT_ID        = "GMCAMERAARD";

    public static String SOURCE            = "2";                // 来源

    public static final String KEY_data    = "data";

    public static final String KEY_SEQNUM  = "seqnum";

    public static final String KEY_uid     = "uid";

    public static final String KEY_token   = "token";

    public static final String KEY_SOURCE  = "source";

    public static final String KEY_ver     = "ver";

    private String             seqnum;

    private String             uid;

    private String             token;

    public GMRequestParams(JSONObject object) {
        super();
        initBaseParams();
        try {
            put(KEY_SEQNUM, getSeqnum());
            put(KEY_ver, API_VERSION);
            put(KEY_uid, getUid());
            put(KEY_token, getToken());
            // Runs after the base keys and before data. An extra parameter with the same name
            // replaces seqnum, ver, uid or token, while one named data is replaced by the caller's
            // body.
            setBaseParams();
            // In org.json, putting a null value removes the key, so a null body leaves no data
            // field.
            put(KEY_data, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getRandom() {
        // nextInt(999999) yields 0 to 999998, padded to six digits, so 7 becomes "000007".
        int first = new Random().nextInt(999999);

        DecimalFormat df = new DecimalFormat("000000");
        return df.format(first);
    }

    private void initBaseParams() {
        // seqnum joins PRODUCT_ID, the uid, the current milliseconds and the random digits. A uid
        // of 42 at millisecond 123456 with random 7 gives PRODUCT_ID + "42" + "123456" + "000007".
        seqnum = PRODUCT_ID + UserPreference.getInstance().getUserUid() + System.currentTimeMillis() + getRandom();
        uid = UserPreference.getInstance().getUserUid();
        token = UserPreference.getInstance().getToken();
    }

    public String getSeqnum() {
        return seqnum;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setBaseParams() {
        ArrayMap<String, Object> params = GMRequestConfig.getRequestParams();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                String key = params.keyAt(i);
                Object value = params.valueAt(i);
                try {
                    put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
