package com.gm.login.config;

/**
 * Base URL of the login server; every login request is built on it.
 */
public class UrlConfig {

    private static String baseUrl = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
