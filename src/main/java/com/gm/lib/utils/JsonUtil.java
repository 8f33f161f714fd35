/*
 * Keeps one Gson in a single shared JsonUtil, which callers reach through getInstance().getGson().
 */
package com.gm.lib.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
