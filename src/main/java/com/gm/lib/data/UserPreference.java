/*
 * Stores the signed-in user's name, nickname, uid, avatar and token in a private preferences file,
 * reached through one shared instance created under a lock. The login state depends on the uid
 * alone: it counts as logged out while the uid is missing or equals the "-1" default.
 * getUrlWidthToken reads the token and uid and appends them to a URL as query parameters.
 */
package com.gm.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;

/**
 *
 * Android - UserPreference - 用户使用信息本地存储
 */
public class UserPreference {

    private final static String fileName = "user_preference";
    private static UserPreference mInstance = null;
    Context mContext;
    SharedPreferences mSharedPreferences;
    private String KEY_USER_NAME = "KEY_USER_NAME";
    private String KEY_NICK_NAME = "KEY_NICK_NAME";
    private String KEY_UID = "KEY_UID";
    private String KEY_AVATAR = "KEY_AVATAR";
    private String KEY_TOKEN = "KEY_TOKEN";
    /**
     * The sentinel uid meaning "no user", returned when none is stored and compared against by
     * isLogin.
     */
    private String DefaultUid = "-1";
    private String DefaultToken = "";

    private UserPreference(Context c) {
        mContext = c;
        mSharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
    }

    /**
     * Checks once without the lock and again inside it, so threads that race on the first call
     * still build a single instance.
     */
    public static UserPreference getInstance() {
        // 获取实例
        if (mInstance == null) {
            synchronized (UserPreference.class) {
                if (mInstance == null) {
                    mInstance = new UserPreference(AppContext.getContext());
                }
            }
        }
        return mInstance;
    }

    public void addNickName(String name) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_NICK_NAME, name);
        mEditor.commit();
    }

    public void addToken(String token) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_TOKEN, token);
        mEditor.commit();
    }

    public void addUserAvatar(String userAvatar) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_AVATAR, userAvatar);
        mEditor.commit();
    }

    public void addUserName(String userName) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_USER_NAME, userName);
        mEditor.commit();
    }

    public void addUserUid(String userUid) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_UID, userUid);
        mEditor.commit();
    }

    /**
     * 清楚所有信息
     */
    public void clearSharedPrefs() {
        // Removes every user key, which returns the uid to "-1" and so logs the user out.
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();

    }

    public String getNickName() {
        return mSharedPreferences.getString(KEY_NICK_NAME, "");
    }

    public String getToken() {
        // Defaults to an empty string when no token is stored.
        String s = mSharedPreferences.getString(KEY_TOKEN, DefaultToken);
        return s;
    }

    public String getUrlWidthToken(String url) {
        StringBuilder sb = new StringBuilder(url);
        if (url.contains("?")) {
            sb.append("&token=" + getToken()).append("&uid=" + getUserUid());
        } else {
            sb.append("?token=" + getToken()).append("&uid=" + getUserUid());
        }
        return sb.toString();
    }

    public String getUserAvatar() {
        return mSharedPreferences.getString(KEY_AVATAR, "");
    }

    public String getUserName() {
        return mSharedPreferences.getString(KEY_USER_NAME, "");
    }

    public String getUserUid() {
        return mSharedPreferences.getString(KEY_UID, DefaultUid);
    }

    public boolean isLogin() {
        // Only the uid decides this: a stored token or name without a uid still reads as logged
        // out, and a stored uid of "-1" also counts as logged out.
        return !DefaultUid.equals(getUserUid());
    }

    public void removeNickName() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_NICK_NAME);
        mEditor.commit();
    }

    public void removeToken() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_TOKEN);
        mEditor.commit();
    }

    public void removeUserAvatar() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_AVATAR);
        mEditor.commit();
    }

    public void removeUserName() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_USER_NAME);
        mEditor.commit();
    }

    /**
     * Removing the uid alone is enough to make isLogin false.
     */
    public void removeUserUid() {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove(KEY_UID);
        mEditor.commit();
    }

}
