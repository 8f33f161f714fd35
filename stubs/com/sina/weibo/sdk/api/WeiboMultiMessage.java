// Stand-in for the Weibo share SDK (not served by any registry): a Weibo message of text plus image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
