/*
 * Stores app settings (a server base URL, a login URL and three on/off flags) in one private
 * SharedPreferences file, reached through a lazily created instance tied to the application
 * context. Each getter reads one key with a fixed default, and each setter writes one key and
 * commits synchronously, so the next read sees the new value. The key used for the introduction
 * flag can be lengthened with a tag, which changes which stored entry isShowAppIntroduce and
 * setShowAppIntroduce read and write.
 */
package com.gm.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;

/**
 *
 * Android - SettingPreference - 用户使用信息本地存储
 */
public class SettingPreference {

    private final static String fileName = "setting_preference";
    private static SettingPreference mCartPreference;
    Context mContext;
    SharedPreferences mSharedPreferences;
    private String KEY_Everyday_Remind = "KEY_Everyday_Remind";
    private String KEY_Is_First_Launch = "KEY_Is_first_launch";
    private String KEY_SHOW_APP_INTRODUCE = "KEY_SHOW_APP_INTRODUCE";
    private String KEY_BASE_URL = "KEY_BASE_URL";
    private String KEY_LOGIN_URL = "KEY_LOGIN_URL";


    private SettingPreference(Context context) {
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
    }

    /**
     * Always builds the instance from the application context, so it can be kept for the life of
     * the process.
     */
    public static SettingPreference getInstance() {
        if (mCartPreference == null) {
            mCartPreference = new SettingPreference(AppContext.getContext());
        }
        return mCartPreference;
    }

    /**
     * 清楚所有信息
     */
    public void clearSharedPrefs(Context context) {
        // Removes every key in this file, so the URLs read as empty afterwards and all three flags
        // read as true.
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();

    }

    // 得到基础地址
    public String getBaseUrl() {
        String s = mSharedPreferences.getString(KEY_BASE_URL, "");
        // A missing or empty stored value is logged and returned as "", so callers never get null
        // from this method.
        if (StringUtil.isEmpty(s)) {
            LogUtil.d("getBaseUrl is null");
            s = "";
        }
        return s;
    }

    // The login server's base URL, kept as the request URL is; empty until one is stored.
    public String getLoginUrl() {
        return mSharedPreferences.getString(KEY_LOGIN_URL, "");
    }

    public boolean getEverydayRemind() {
        // All three flags default to true until a setter stores false.
        return mSharedPreferences.getBoolean(KEY_Everyday_Remind, true);
    }

    public boolean isFirstLaunch() {
        return mSharedPreferences.getBoolean(KEY_Is_First_Launch, true);
    }

    public boolean isShowAppIntroduce() {
        return mSharedPreferences.getBoolean(KEY_SHOW_APP_INTRODUCE, true);
    }

    public void setBaseUrl(String baseUrl) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_BASE_URL, baseUrl);
        // commit writes to disk before returning, which makes the value visible to the next
        // getter.
        mEditor.commit();
    }

    public void setLoginUrl(String loginUrl) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(KEY_LOGIN_URL, loginUrl);
        mEditor.commit();
    }

    public void setEverydayRemind(boolean remind) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(KEY_Everyday_Remind, remind);
        mEditor.commit();
    }

    public void setFirstLaunch(boolean first) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(KEY_Is_First_Launch, first);
        mEditor.commit();
    }

    public void setShowAppIntroduce(boolean first) {
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(KEY_SHOW_APP_INTRODUCE, first);
        mEditor.commit();
    }

    /**
     * Appends the tag to the current key instead of the base name, so calling it with "v2" twice
     * gives "KEY_SHOW_APP_INTRODUCEv2v2". The change lives only in this instance and is not
     * stored, so a new process starts from the base key again.
     */
    public void setShowIntroduceKey(String tag) {
        this.KEY_SHOW_APP_INTRODUCE = KEY_SHOW_APP_INTRODUCE + tag;
    }

}
