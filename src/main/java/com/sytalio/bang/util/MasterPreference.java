/*
 * Process-wide singleton that stores and reads the master uid in the "user_preference"
 * SharedPreferences file. It is created lazily from the application context. saveMasterId is an
 * alias for setUid, and getUid returns "-1" when nothing has been saved.
 */
package com.sytalio.bang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;
import com.gm.lib.data.UserPreference;

public class MasterPreference {
    Context context;

    private String nameKey = "KEY_MASTER_NAME";
    private String nickNameKey = "KEY_MASTER_NICK_NAME";
    private String uidKey = "KEY_MASTER_UID";
    private String avatarKey = "KEY_MASTER_AVATAR";
    private String tokenKey = "KEY_MASTER_TOKEN";
    private static MasterPreference instance = null;
    SharedPreferences prefs;
    private String defaultUid = "-1";
    private String emptyValue = "";

    private MasterPreference(Context context) {
        this.context = context;
        // Uses the same file name as TelUserPreference, so both classes share one preferences
        // file.
        this.prefs = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
    }

    public static MasterPreference getInstance() {
        if (instance == null)
            synchronized (UserPreference.class) {
                if (instance == null) {
                    instance = new MasterPreference(AppContext.getContext());
                }
            }
        return instance;
    }

    public void setUid(String uid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(uidKey, uid);
        // commit writes synchronously and blocks until the value is stored.
        editor.commit();
    }

    public void saveMasterId(String masterId) {
        setUid(masterId);
    }

    public String getUid() {
        return prefs.getString(uidKey, defaultUid);
    }

}
