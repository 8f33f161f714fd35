package com.gm.login.constant;

/**
 * Third-party login types sent with plat/openid/token, and the channel sent with the bind list.
 */
public class LoginType {
    public static final int CHANNEL = 1;
    public static final int QQ = 1;
    public static final int WEIBO = 2;
    public static final int WX = 3;
    public static final int TYPE_WX = WX;
}
