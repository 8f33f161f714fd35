/*
 * Holds the open id, access token and expiry of a third-party login in its own private preferences
 * file, so they never mix with the same key names held in the other login files. A single lazily
 * created instance serves all callers. Writers and removers touch one key each and commit
 * synchronously. isLogin needs all three values to be present and the expiry to be positive.
 */
package com.gm.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;

/**
 *
 * Android - TencentQQPreference - 用户使用信息本地存储
 */
public class TencentQQPreference {

    private final static String fileName = "TencentQQPreference";
    static TencentQQPreference mUserPreference;
    Context mContext;
    SharedPreferences mSharedPreferences;
    private String KEY_OPENID = "KEY_OPENID";
    private String KEY_EXPIRES_IN = "KEY_EXPIRES_IN";
    private String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";

    private TencentQQPreference(Context context) {
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static TencentQQPreference getInstance() {
        if (mUserPreference == null) {
            mUserPreference = new TencentQQPreference(AppContext.getContext());
        }
        return mUserPreference;
    }

    /**
     * Unboxing a null Long here throws before anything is written.
     */
    public void addExpiresIn(Long enableTime) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putLong(KEY_EXPIRES_IN, enableTime);
        mEditor.commit();
    }

    public void addOpenId(String openId) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_OPENID, openId);
        mEditor.commit();
    }

    public void addToken(String token) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_ACCESS_TOKEN, token);
        mEditor.commit();
    }

    /**
     * 清楚所有信息
     */
    public void clearSharedPrefs() {
        // Wipes the whole file, leaving isLogin false.
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();

    }

    /**
     * Defaults to 0 when absent, a value isLogin counts as not logged in.
     */
    public Long getExpiresIn() {
        return mSharedPreferences.getLong(KEY_EXPIRES_IN, 0L);
    }

    public String getOpenId() {
        return mSharedPreferences.getString(KEY_OPENID, "");
    }

    public String getToken() {
        return mSharedPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public boolean isLogin() {
        // Short-circuits from left to right: an empty open id returns false without reading the
        // token or expiry. The expiry is checked only for being positive; a stored 1 passes.
        return getOpenId().length() > 0 && getToken().length() > 0 && getExpiresIn() > 0L;
    }

    public void removeExpiresIn() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_EXPIRES_IN);
        mEditor.commit();
    }

    public void removeOpenId() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_OPENID);
        mEditor.commit();
    }

    public void removeToken() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_ACCESS_TOKEN);
        mEditor.commit();
    }

}
