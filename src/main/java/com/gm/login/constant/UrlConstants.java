package com.gm.login.constant;

public class UrlConstants {
    /** QQ user info; callers append "access_token=...&openid=..." */
    public static final String QQ_USER_INFO_URL = "https://graph.qq.com/user/get_user_info?";
}
