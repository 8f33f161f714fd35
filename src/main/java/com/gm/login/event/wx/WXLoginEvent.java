package com.gm.login.event.wx;

import com.gm.login.entity.user.WXLoginModel;

/** A WeChat authorisation finished; posted by the app's WXEntryActivity. */
public class WXLoginEvent {
    public WXLoginModel model;

    public WXLoginEvent(WXLoginModel model) {
        this.model = model;
    }
}
