package com.gm.login.entity.user;

import java.io.Serializable;

/** A third-party account (platform, openid, token, LoginType) passed between the bind screens. */
public class UserThirdLoginModel implements Serializable {
    public String plat;
    public String openid;
    public String token;
    public int type;
}
