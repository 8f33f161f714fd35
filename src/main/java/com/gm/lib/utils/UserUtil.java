package com.gm.lib.utils;

import com.gm.lib.data.UserPreference;
import com.gm.lib.util.NumberUtil;

/**
 * The logged-in user, as kept in UserPreference (where the login stores uid and token).
 */
public class UserUtil {

    /** -1 when nobody is logged in. */
    public static long getUid() {
        return NumberUtil.str2Long(UserPreference.getInstance().getUserUid());
    }

    public static void setUid(String uid) {
        UserPreference.getInstance().addUserUid(uid);
    }

    public static String getAvatar() {
        return UserPreference.getInstance().getUserAvatar();
    }

    public static void setAvatar(String avatar) {
        UserPreference.getInstance().addUserAvatar(avatar);
    }

    public static String getNickName() {
        return UserPreference.getInstance().getNickName();
    }

    public static void setNickname(String nickname) {
        UserPreference.getInstance().addNickName(nickname);
    }

    /** Forgets uid, token, name and avatar. */
    public static void logoff() {
        UserPreference.getInstance().clearSharedPrefs();
    }
}
