package com.gm.share.config;

/**
 * 微信开放平台 app id
 */
public class WXConfig {
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
