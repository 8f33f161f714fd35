// Stand-in for the Weibo share SDK (not served by any registry): a one-object Weibo message.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
    public BaseMediaObject mediaObject;
}
