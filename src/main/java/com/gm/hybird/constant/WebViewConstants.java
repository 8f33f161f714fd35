package com.gm.hybird.constant;

/**
 * WebView 的 User-Agent 设置；USER_AGENT 为空时使用系统 UA 加包名、版本和 UA_SUFFIX
 */
public class WebViewConstants {
    public static String USER_AGENT;
    public static String UA_SUFFIX = "";

    public static void init(String uaSuffix) {
        UA_SUFFIX = uaSuffix;
    }
}
