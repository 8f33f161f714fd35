/*
 * Plain holder of a QQ user's nickname and figureurl_qq_2 as public fields.
 */
package com.gm.login.entity.user;

public class QQUserInfoModel {
    public String nickname;
    public String figureurl_qq_2;
}
