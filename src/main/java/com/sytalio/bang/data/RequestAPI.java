/*
 * Server addresses for the official, outer test and pre-release environments. Each base ends with
 * a slash so the version path segment can be appended.
 */
package com.sytalio.bang.data;

public class RequestAPI {

    /**
     * Holds the same value as BASE_OFFICIAL_URL followed by API_VERSION, written out in full.
     */
    public static final String OFFICIAL_URL = "http://foster.pethome.example/vapp";

    /**
     * 接入测试地址
     */
    public static final String BASE_TEST_URL = "http://test.activity.pethome.example/";
    public static final String TEST_URL_OUT = BASE_TEST_URL + "vapp";//外网测试地址
    // 预上线服务器
    public static final String BASE_READY_TEST_URL = "http://foster.home.pethome.example/";
    public static final String TEST_URL_IN = BASE_READY_TEST_URL + "vapp";//内网测试地址
    // 正式服务器
    public static final String BASE_OFFICIAL_URL = "http://foster.pethome.example/";
    public static final String API_VERSION = "vapp";

}
