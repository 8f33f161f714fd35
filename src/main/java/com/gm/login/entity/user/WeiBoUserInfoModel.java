/*
 * Plain holder of a Weibo user's screen_name and avatar_large as public fields.
 */
package com.gm.login.entity.user;

public class WeiBoUserInfoModel {
    public String screen_name;
    public String avatar_large;
}
