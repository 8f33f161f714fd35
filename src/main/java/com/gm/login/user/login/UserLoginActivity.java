/*
 * Hosts the login page: a title bar with a login/register toggle and one fragment container that
 * holds either UserLoginFragment or RegisterFragment. setupContent must run after titleBar is
 * bound; the subclass UserLoginActivity_ does that once the content view is set. Activity results
 * are forwarded to the current login fragment so the QQ and Weibo SDKs get their callbacks. On
 * destroy, a LoginCancelEvent is posted unless InputValidator reports a login.
 */
package com.gm.login.user.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.widget.ToggleButton;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.R;
import com.gm.login.event.LoginCancelEvent;
import com.gm.login.user.register.RegisterFragment;
import com.gm.login.util.InputValidator;
import com.gm.login.util.TitleBarUtil;
import com.gm.analytics.page.PageTracker;

import de.greenrobot.event.EventBus;

public class UserLoginActivity extends GMBaseActivity {

    /**
     * Bound by UserLoginActivity_ before setupContent runs; addRegisterToggle needs it.
     */
    AbTitleBar titleBar;

    /**
     * Set each time showLoginFragment runs; read by onActivityResult.
     */
    UserLoginFragment loginFragment;

    public static void start(Context context) {
        // Launches the UserLoginActivity_ subclass, which binds titleBar and then calls
        // setupContent.
        ActivityLauncher.start(context, UserLoginActivity_.class);
    }

    void setupContent() {
        addRegisterToggle();
        showLoginFragment();
    }

    void addRegisterToggle() {
        String loginString = ResourceUtil.getString(R.string.login);
        String registerString = ResourceUtil.getString(R.string.register);

        TitleBarUtil.setTitle(titleBar, loginString);

        // The off label is register and the on label is login, so the toggle names the page the
        // user can switch to; setText matches the starting unchecked state.
        ToggleButton toggle = new ToggleButton(this);
        toggle.setTextSize(15f);
        toggle.setTextColor(getResources().getColor(R.color.title_bar_title));
        toggle.setBackgroundDrawable(null);
        toggle.setPadding(10, 10, 10, 10);
        toggle.setGravity(Gravity.CENTER);
        toggle.setTextOn(loginString);
        toggle.setText(registerString);
        toggle.setTextOff(registerString);
        toggle.setOnCheckedChangeListener(new LoginRegisterSwitchListener(this, registerString, loginString));

        titleBar.addRightView(toggle);
    }

    void showRegisterFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        RegisterFragment registerFragment = RegisterFragment.newInstance();
        ft.replace(R.id.common_fragment_layout, registerFragment);
        ft.commit();
    }

    void showLoginFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A new fragment is created on every switch back to login, and the field is updated so
        // activity results reach the one now shown.
        loginFragment = new UserLoginFragment_();
        ft.replace(R.id.common_fragment_layout, loginFragment);
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (loginFragment != null) {
            loginFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onResume(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a reply with an empty status, LoginResponseHandler calls InputValidator.saveLogin
        // before it finishes this activity.
        if (!InputValidator.isLoggedIn()) {
            // leaving without a login
            EventBus.getDefault().post(new LoginCancelEvent());
        }
    }
}
