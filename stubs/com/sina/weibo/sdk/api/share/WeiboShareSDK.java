// Stand-in for the Weibo share SDK (not served by any registry). No Weibo client exists here: every
// request sent is kept in `sent`, and the client answers that the share went out the way Weibo does,
// by opening the app's activity for ACTION_SDK_REQ_ACTIVITY with the answer.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class WeiboShareSDK {
    public static final String ACTION_SDK_REQ_ACTIVITY = "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY";
    public static final List<BaseRequest> sent = new ArrayList<BaseRequest>();

    public static IWeiboShareAPI createWeiboAPI(final Context context, String appKey) {
        return new IWeiboShareAPI() {
            public boolean registerApp() {
                return true;
            }

            public boolean isWeiboAppInstalled() {
                return true;
            }

            public boolean isWeiboAppSupportAPI() {
                return true;
            }

            public int getWeiboAppSupportAPI() {
                return 10351;
            }

            public void registerWeiboDownloadListener(IWeiboDownloadListener listener) {
            }

            public boolean sendRequest(BaseRequest request) {
                sent.add(request);
                context.startActivity(new Intent(ACTION_SDK_REQ_ACTIVITY).setPackage(context.getPackageName())
                        .putExtra("_weibo_resp_errcode", 0).putExtra("_weibo_transaction", request.transaction)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) {
                    return false;
                }
                BaseResponse response = new BaseResponse();
                response.errCode = intent.getIntExtra("_weibo_resp_errcode", 2);
                handler.onResponse(response);
                return true;
            }
        };
    }
}
