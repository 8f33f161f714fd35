package com.gm.login.config;

import com.gm.lib.data.SettingPreference;

/**
 * Base URL of the login server; every login request is built on it. It is kept in
 * SettingPreference beside the request URL, so a chosen server stays after a restart.
 */
public class UrlConfig {

    public static String getBaseUrl() {
        return SettingPreference.getInstance().getLoginUrl();
    }

    public static void setBaseUrl(String url) {
        SettingPreference.getInstance().setLoginUrl(url);
    }
}
