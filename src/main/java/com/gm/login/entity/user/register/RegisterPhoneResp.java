package com.gm.login.entity.user.register;

import com.gm.lib.model.ResultModel;

/** Reply to an SMS code request: vid identifies the code sent. */
public class RegisterPhoneResp extends ResultModel {
    public String vid;
}
