/*
 * Logged-out screen; goToLogin, reached from the button listener, opens UserLoginActivity from
 * this fragment's context.
 */
package com.sytalio.bang.ui.tab_mine;

import com.gm.lib.base.GMBaseFragment;
import com.gm.login.user.login.UserLoginActivity;

/**
 * 未登录状态的界面
 */
public class NotLoginFragment extends GMBaseFragment {

	
	void goToLogin() {
		UserLoginActivity.start(mContext);
	}
}
