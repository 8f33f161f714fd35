/*
 * A ResultModel reply whose only added field is the vid string.
 */
package com.gm.login.entity.bind;

import com.gm.lib.model.ResultModel;

public class BindPhoneResp extends ResultModel {
    public String vid;
}
