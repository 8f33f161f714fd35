package com.gm.login.entity.findpassword;

import java.io.Serializable;

/** Reply to a code check: the vid/vcode pair the next step sends. */
public class ValidateResp implements Serializable {
    public String vid;
    public String vcode;
}
