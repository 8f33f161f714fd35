package com.gm.share;

/**
 * Posted through EventBus.getDefault().post(...) by ShareDialog and WBShareActivity. type holds
 * one of the SHARE_ constants below.
 */
public class ShareEvent {
    /**
     * The value has no underscore between WX and COMMENT, unlike the name. String comparisons must
     * use the value.
     */
    public static final String SHARE_WX_COMMENT = "SHARE_WXCOMMENT";//朋友圈
    public static final String SHARE_WX = "SHARE_WX";//微信
    public static final String SHARE_QQ = "SHARE_QQ";//QQ
    public static final String SHARE_WB = "SHARE_WB";//微博
    public static final String SHARE_QZONE = "SHARE_QZONE";//QZONE

    public String type;

    public ShareEvent(String type){
        this.type = type;
    }
}
