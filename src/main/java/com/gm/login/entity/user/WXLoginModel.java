package com.gm.login.entity.user;

/** WeChat's access token and openid for the authorised user. */
public class WXLoginModel {
    public String access_token;
    public String openid;
}
