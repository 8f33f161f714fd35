package com.gm.share.config;

/**
 * 新浪微博 app key
 */
public class WeiboConfig {
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
}
