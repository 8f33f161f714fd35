/*
 * Turns a raw HTTP reply into typed callbacks. onSuccess strips two marker strings, reads code,
 * message and data, and routes the result. CODE_SUCCESS with data "[]" goes to onGMSuccess as a
 * bare ResultModel. Other success data goes to handleData for Gson parsing into
 * gmRequestModel.jsonCls, and any other code goes to onGMFail. HTTP failures go to onNetFail.
 * gmRequestModel must be set before a reply arrives, as GMNetRequest.requestCommon does, because
 * both paths read it.
 */
package com.gm.lib.net;

import com.gm.lib.util.LogUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.R;
import com.gm.lib.cache.CacheApi;
import com.gm.lib.cache.CacheMode;
import com.gm.lib.model.GMRequestModel;
import com.gm.lib.model.ResultModel;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.net.EmptyResponseHandler;
import com.google.gson.JsonParseException;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The casts to T are unchecked, so a T that does not match jsonCls (or ResultModel for empty data)
 * fails only inside the subclass's callback.
 */
public abstract class GMApiHandler<T> extends EmptyResponseHandler {

    public static final String KEY_CODE                 = "code";

    public static final String KEY_MESSAGE                 = "message";

    public static final String KEY_DATA     = "data";

    public static final String KEY_SEQNUM               = "seqnum";

    public GMRequestModel   gmRequestModel;

    private String getKey() {
        return gmRequestModel.key;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        super.onSuccess(i, headers, responseBody);
        String resultData = new String(responseBody);
        LogUtil.v("resultData %s" + resultData);
        // Both markers are removed wherever they occur in the text, not only at its ends.
        resultData = resultData.replace("for (;;);", "");
        resultData = resultData.replace("end;;;", "");
        LogUtil.i(gmRequestModel.jsonCls.getName() + "--> onSuccess %s", resultData);

        // Separates a malformed envelope from an exception thrown later by a callback. Only the
        // first is reported as a parse error, so an exception from onGMSuccess or onGMFail is
        // printed and does not trigger onGMFail.
        boolean parsed = false;
        try {
            JSONObject jo = new JSONObject(resultData);
            int code = jo.getInt(KEY_CODE);
            String message = jo.getString(KEY_MESSAGE);
            // getString returns the data value as text, so an object or array is serialized here
            // and parsed again in handleData. A missing code, message or data key throws before
            // parsed is set.
            String jsonObject = jo.getString(KEY_DATA);
            parsed = true;
            if (ApiCode.CODE_SUCCESS == code) {
                // Empty-array data carries no payload, so the handler gets a plain ResultModel
                // instead of a jsonCls instance, and nothing is cached.
                if ("[]".equals(jsonObject)) {
                    onGMSuccess((T) new ResultModel(code, message));
                } else {
                    handleData(jsonObject);
                }
            } else {
                onGMFail(new ResultModel(code, message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!parsed) {
                onGMFail(new ResultModel(ApiCode.CODE_PARSE_ERROR, "数据解析异常"));
            }
        }
    }

    /**
     * A null parse result or a JsonParseException calls onGMFail with CODE_PARSE_ERROR. The
     * cache is written only after onGMSuccess returns.
     */
    private void handleData(String jsonObject) {
        try {
            Object obj = JsonUtil.getInstance().getGson().fromJson(jsonObject, gmRequestModel.jsonCls);
            if (obj != null) {
                onGMSuccess((T) obj);
                LogUtil.i("%s", "key is " + getKey() + " cacheEnabled " + gmRequestModel.cacheMode);
                // post leaves the key null for NO_CACHE, so only NO_NET_ONLY and CACHE_FIRST
                // responses are cached.
                if (!StringUtil.isEmpty(getKey()) && CacheMode.NO_CACHE != gmRequestModel.cacheMode) {
                    CacheApi.getInstance().writeCache(getKey(), obj);
                }
            } else {
                LogUtil.w("%s", "gson parse null " );
                onGMFail(new ResultModel(ApiCode.CODE_PARSE_ERROR, "数据解析异常"));
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            LogUtil.e("%s", "gson parse error ,please confirm javabean extends ResultModel");
            onGMFail(new ResultModel(ApiCode.CODE_PARSE_ERROR, "数据解析异常"));
        }

    }

    /**
     * GMNetRequest.post calls this in CACHE_FIRST mode with the cached object before sending. The
     * same handler may later get onGMSuccess for the network result.
     */
    public void onCacheData(T t) {

    }

    public abstract void onGMSuccess(T t);

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);

        // The HTTP status code becomes the result code, and the message is always the no-network
        // string, whatever the cause.
        onNetFail(new ResultModel(statusCode, ResourceUtil.getString(R.string.error_no_net)));
        try {
            String errorStr = "";
            if (responseBody != null) {
                errorStr += "responseBody: " + new String(responseBody);
            }
            if (error != null) {
                errorStr += "Throwable: " + error.getMessage();
            }
            LogUtil.w(gmRequestModel.jsonCls.getName() + "-->  errorStr: " + errorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求失败
     */
    public void onNetFail(ResultModel result) {
        GMToastUtil.showToast(result.message);
    }

    /**
     * 成功了但是非CODE_SUCCESS的其他情况处理
     */
    public void onGMFail(ResultModel result) {
        GMToastUtil.showToast(result.message);
    }
}
