/*
 * Final screen of password recovery. setupViews relabels the OK button with the login text and
 * sets the title. goToLogin opens the login screen and then finishes this one, so it is no longer
 * on the back stack.
 */
package com.gm.login.user.findpassword;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.user.login.UserLoginActivity;
import com.gm.login.util.TitleBarUtil;

/**
 * 找回密码第四步，密码重置成功后返回登录
 */
public class FindPasswordStepFourActivity extends GMBaseActivity {
	AbTitleBar titleBar;

	TextView messageView;
	
	TextView errorView;
	
	Button okButton;
	
	/**
	 * Launches the underscore subclass, because that is the class that sets the layout and looks
	 * up the views.
	 */
	public static void start(Context context){
		FindPasswordStepFourActivity_.builder(context).start();
	}

	protected void setupViews(){
		okButton.setText(ResourceUtil.getString(AppResources.StringResources.login_btn));
        TitleBarUtil.setTitle(titleBar , ResourceUtil.getString(AppResources.StringResources.find_password));
	}
	
	void goToLogin(){
		UserLoginActivity.start(mContext);
		finish();
	}
	
	
}
