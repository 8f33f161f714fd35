// Stand-in for the Weibo share SDK (not served by any registry): receives the Weibo client's answer.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
