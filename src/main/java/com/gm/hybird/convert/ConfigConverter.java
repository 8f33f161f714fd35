/*
 * Parses json into an instance of clazz with a new Gson. A JsonParseException gives null instead
 * of propagating.
 */
package com.gm.hybird.convert;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 把页面传来的 json 参数转成对象，解析失败返回 null
 */
public class ConfigConverter {
    public static Object convert(String json, Class clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
