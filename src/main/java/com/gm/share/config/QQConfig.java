package com.gm.share.config;

/**
 * QQ 互联 app id
 */
public class QQConfig {
    public static final String APP_ID = "YOUR_QQ_APP_ID";
}
