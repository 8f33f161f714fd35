package com.gm.login.util;

import com.gm.lib.views.titlebar.AbTitleBar;

public class TitleBarUtil {

    /** Shows the back button and the title. */
    public static void setTitle(AbTitleBar titleBar, String title) {
        titleBar.setLeftVisible();
        titleBar.setTitleText(title);
    }
}
