/*
 * Hosts the mine tab: a transparent title bar with a settings button above a container for the
 * logged-in user page. Once the subclass has bound the views it calls initTitleBar, which also
 * tries to show that page. Login and logout events from EventBus swap the page in or out and start
 * or stop the notification check service. The page instance is cached in userMineFragment and
 * rebuilt only after a logout clears it.
 */
package com.sytalio.bang.ui.tab_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.model.event.LogoutEvent;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.notify_chat.CheckNotifyService;

import de.greenrobot.event.EventBus;

public class MineFragment extends GMBaseFragment {

    AbTitleBar titleBar;

    FrameLayout container;

    UserMineFragment userMineFragment;

    public static MineFragment newInstance() {
        return new MineFragment_();
    }

    /**
     * When not logged in this does nothing and the container stays empty; otherwise it reuses the
     * cached page or creates one, then replaces the container content.
     */
    private void showUserFragment(){
        if(InputValidator.isLoggedIn()){
            if(userMineFragment == null){
                userMineFragment = UserMineFragment.newInstance();
            }
            addUserFragment();
        }
    }

    private void addUserFragment(){
        FragmentUtil.replaceFragment(this, userMineFragment, R.id.fl_container);
    }

    void initTitleBar() {
        titleBar.setBackgroundColor(getResources().getColor(R.color.trans));
        titleBar.setDividerVisbile(View.INVISIBLE);

        titleBar.setRightIcon(R.drawable.icon_setting).setOnClickListener(new SettingClickListener(this));

        showUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy, so the bus stops calling this fragment once
        // it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LoginSuccessEvent event){
        showUserFragment();
        CheckNotifyService.start(mContext);
    }

    public void onEvent(LogoutEvent event){
        if(userMineFragment != null && userMineFragment.isAdded()){
            // commitAllowingStateLoss lets the removal go through even if the event arrives after
            // the host has saved its state, where a plain commit would throw.
            userMineFragment.getFragmentManager().beginTransaction().remove(userMineFragment).commitAllowingStateLoss();
        }
        userMineFragment = null;
        // Adds a fresh page only if InputValidator still reports a login at this point.
        showUserFragment();
        CheckNotifyService.stop(mContext);
    }

}
