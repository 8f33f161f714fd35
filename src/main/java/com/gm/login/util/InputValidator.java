package com.gm.login.util;

import android.content.Context;
import android.view.View;

import com.gm.lib.data.UserPreference;
import com.gm.login.user.login.UserLoginActivity;

import java.util.regex.Pattern;

/**
 * Login state (stored uid and token) and the checks the login screens make before sending.
 */
public class InputValidator {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** 11 digits starting with 1. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 6 to 16 characters. */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static void saveLogin(String uid, String token) {
        UserPreference.getInstance().addUserUid(uid);
        UserPreference.getInstance().addToken(token);
    }

    public static boolean isLogin() {
        return UserPreference.getInstance().isLogin();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static void startLogin(Context context) {
        UserLoginActivity.start(context);
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        startLogin(context);
        return false;
    }

    public static boolean isLoggedIn(Context context) {
        return checkLogin(context);
    }

    /**
     * Login check for a click on view; quiet skips opening the login screen.
     */
    public static boolean validate(View view, boolean quiet) {
        return quiet ? isLogin() : checkLogin(view.getContext());
    }
}
