package com.gm.login.event.third;

import com.gm.login.entity.user.UserThirdLoginModel;

/** A QQ or Weibo authorisation finished; model holds its account. */
public class ThirdLoginEvent {
    public UserThirdLoginModel model;

    public ThirdLoginEvent(UserThirdLoginModel model) {
        this.model = model;
    }
}
