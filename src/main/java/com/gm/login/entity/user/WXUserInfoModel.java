/*
 * Plain holder of a WeChat user's nickname and headimgurl as public fields.
 */
package com.gm.login.entity.user;

public class WXUserInfoModel {
    public String nickname;
    public String headimgurl;
}
