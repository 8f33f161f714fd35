package com.gm.login.entity.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.util.StringUtil;

/** Bound phone and, per platform, the bound account (empty or "0" when not bound). */
public class BindListResp extends ResultModel {
    public String phone;
    public String qq;
    public String weibo;
    public String wx;

    public boolean isBind(String account) {
        return !StringUtil.isEmpty(account) && !"0".equals(account);
    }
}
