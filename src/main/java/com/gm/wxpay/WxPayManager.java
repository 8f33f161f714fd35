/*
 * Sends payment requests through the WeChat SDK from a lazily created singleton. startPay builds
 * an API object registered for the request's app id and sends the request. It then keeps the
 * caller's callback in a shared static field.
 */
package com.gm.wxpay;

import android.content.Context;

import com.gm.lib.util.LogUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxPayManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WxPayManager instance;

    /**
     * Holds only the callback from the most recent startPay call, because each call replaces it.
     */
    public static PayCallback callback;



    public static WxPayManager getInstance() {
        if (instance == null) {
            synchronized (WxPayManager.class) {
                if (instance == null) {
                    instance = new WxPayManager();
                }
            }
        }
        return instance;
    }




    public IWXAPI createApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        return api;
    }

    public void startPay(Context context, PayReq request, PayCallback callback) {
        // If any argument is null, the method returns silently, sends nothing and invokes no
        // callback.
        if (context == null || request == null || callback == null) {
            return;
        }

        IWXAPI api = createApi(context, request.appId);
        LogUtil.log("WXpay %s", "WX  startPay");
        sendPayReq(api, request);
        WxPayManager.callback = callback;

    }


    public  void sendPayReq(IWXAPI api, PayReq req) {

        // Registers the request's app id again, so an api object not made by createApi is still
        // registered before sending.
        api.registerApp(req.appId);
        LogUtil.log("WXpay %s", "WX  sendReq" );
        api.sendReq(req);
    }


}
