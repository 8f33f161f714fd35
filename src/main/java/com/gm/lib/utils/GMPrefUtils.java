/*
 * Wraps the private preferences file "gm_preference" in a singleton that is created on first use
 * with AppContext's context, and offers string and boolean getters and savers.
 */
package com.gm.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;

/**
 * Plain key/value settings kept in one preferences file.
 */
public class GMPrefUtils {

    private static GMPrefUtils instance;

    private final SharedPreferences prefs;

    private GMPrefUtils(Context context) {
        prefs = context.getSharedPreferences("gm_preference", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized GMPrefUtils getInstance() {
        if (instance == null) {
            instance = new GMPrefUtils(AppContext.getContext());
        }
        return instance;
    }

    /** "" when nothing is stored. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void saveString(String key, String value) {
        // commit writes to disk on the calling thread before it returns; its boolean result is
        // discarded.
        prefs.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
