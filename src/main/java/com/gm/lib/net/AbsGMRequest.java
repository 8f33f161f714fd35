/*
 * Base type for one API call. A subclass supplies the JSON body and the URL. It may also override
 * the class the response data is parsed into (ResultModel by default) and the cache mode (NO_CACHE
 * by default). GMNetRequest reads these when it fills a GMRequestModel, and its post method sets
 * the cache key through setKey before sending. REST holds endpoint path constants.
 */
package com.gm.lib.net;

import com.gm.lib.cache.CacheMode;
import com.gm.lib.data.SettingPreference;
import com.gm.lib.model.ResultModel;

import org.json.JSONObject;

public abstract class AbsGMRequest {

    private String key;

    /**
     * Read once when the class loads, so GMRequestConfig.setRequestUrl, which updates
     * SettingPreference and its own copy, does not change this field.
     */
    public static String   BaseUrl = SettingPreference.getInstance().getBaseUrl();

    /**
     * When this returns null, post sends nothing after its cache step and getCacheKey yields a
     * null key.
     */
    public abstract JSONObject getJsonObject();

    public abstract String getUrl();

    /**
     * GMApiHandler parses the response's data field into this class with Gson.
     */
    public Class getJsonCls() {
        return ResultModel.class;
    }

    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    public static class REST {
        public static final String SIGNIN             = "/signin";

        public static final String SIGNUP             = "/signup";

        public static final String USERINFO           = "/userinfo";
        public static final String DIARYLIKE          = "/diarylike";
        public static final String DOGINFO            = "/doginfo";
        public static final String MYINFO             = "/myinfo";
        public static final String UPDATEUSER         = "/updateuser";
        public static final String FEEDBACK           = "/feedback";
        public static final String POST               = "/post";
        public static final String THREADS            = "/threads";
        public static final String THREAD             = "/thread";
        public static final String REPLY              = "/reply";
        public static final String FORUMS             = "/forums";
        public static final String COMMENT            = "/comment";
        public static final String ADDRESS            = "/address";
        public static final String SUBADDRESS         = "/subaddress";
        public static final String PETUPDATE          = "/petupdate";
        public static final String THREADCLASS        = "/threadclass";
        public static final String POSTLIKE           = "/postlike";
        public static final String INDEXFORUM         = "/indexforum";
        public static final String FORUMFOLLOW        = "/forumfollow";
        public static final String FORUMBYPOST        = "/forumbypost";
        public static final String EVENT              = "/event";


        public static final String VIDEOLIKE          = "/videolike";
        /**
         * These four end with a slash, unlike DIARYCOMMENTSEND and VIDEOCOMMENTSEND, which are
         * otherwise the same paths.
         */
        public static final String DIARYCOMMENT       = "/diarycomment/";
        public static final String DIARYDETAIL        = "/diary/";
        public static final String VIDEOINFO          = "/video/";
        public static final String VIDEOCOMMENT       = "/videocomment/";

        public static final String DIARYCOMMENTSEND   = "/diarycomment";
        public static final String VIDEOCOMMENTSEND   = "/videocomment";

        public static final String ANDROID  = "/android";
    }
    /**
     * 设置key，用于缓存
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * After post this is null for NO_CACHE, and otherwise the MD5 of URL plus body text from
     * GMNetRequest.getCacheKey.
     */
    public String getKey() {
        return key;
    }
}
