package com.gm.login.entity.user;

import com.gm.lib.model.ResultModel;

/**
 * Reply to login, register and the third-party logins. A non-empty status means the third-party
 * account is not linked yet.
 */
public class UserLoginResp extends ResultModel {
    public String uid;
    public String token;
    public String status;
}
