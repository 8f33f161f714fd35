// Stand-in for the Weibo share SDK (not served by any registry): base of a request to the Weibo client.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
