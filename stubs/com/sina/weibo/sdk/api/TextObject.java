// Stand-in for the Weibo share SDK (not served by any registry): the text of a Weibo share.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
