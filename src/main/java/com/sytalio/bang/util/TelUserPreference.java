/*
 * Stores and reads the phone user string under KEY_TEL_USER in the "user_preference" file; reading
 * returns "" when no value has been saved.
 */
package com.sytalio.bang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;

public class TelUserPreference {

    public static String getTelUser() {
        // Looks the preferences file up on every call instead of caching it, and shares that file
        // with MasterPreference.
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        return prefs.getString("KEY_TEL_USER", "");
    }

    public static void setTelUser(String telUser) {
        SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences("user_preference", Context.MODE_PRIVATE).edit();
        editor.putString("KEY_TEL_USER", telUser);
        editor.commit();
    }

    public static void savePhone(String phone) {
        // Alias for setTelUser, so the phone is stored under KEY_TEL_USER.
        setTelUser(phone);
    }

}
