/*
 * Hosts the four bottom tabs and a pager of matching fragments, with swiping disabled so only
 * selectTab changes pages. setupViews computes badge sizes and creates the tabs; onCreate then
 * restores the saved index and selects it. EventBus events can switch tabs or toggle the message
 * badge, and tabs after the first require login. Back must be pressed twice within two seconds to
 * exit. When the user is logged in, the notification service is started on create and stopped on
 * destroy.
 */
package com.sytalio.bang.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.analytics.util.AnalyticsUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.utils.GMFileUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ScreenUtil;
import com.gm.login.event.LoginCancelEvent;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.data.MessageAPI;
import com.sytalio.bang.holder.Flag;
import com.sytalio.bang.holder.Idle;
import com.sytalio.bang.holder.IntHolder;
import com.sytalio.bang.ui.notify_chat.CheckNotifyService;
import com.sytalio.bang.ui.tab_homepage.HomePageFragment;
import com.sytalio.bang.ui.tab_message.MessageFragment;
import com.sytalio.bang.ui.tab_mine.MineFragment;
import com.sytalio.bang.ui.tab_pet_status.PetStatusFragment;
import com.sytalio.bang.views.BadgeView;
import com.sytalio.bang.views.ForbidenScrollViewPager;
import com.sytalio.bang.views.TabView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import de.greenrobot.event.EventBus;

public class MainActivity extends GMBaseActivity {

    private ForbidenScrollViewPager mainPager;
    private MainPagerAdapter pagerAdapter;

    private LinearLayout tabContainer;
    TabView messageTab;
    BadgeView badge;

    /**
     * Bundle key under which currentIndex survives recreation.
     */
    final private String indexKey = "KEY_CURRENT_INDEX";
    /**
     * Four slots, one per tab; the length also divides the screen width in setupViews and matches
     * MainPagerAdapter's count.
     */
    private TabView[] tabs = new TabView[4];
    private int currentIndex = 0;

    int tabWidth;

    int tabPadding;

    @Override
    protected int getRootViewId() {
        return R.layout.main_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the onEvent methods stop receiving
        // events once the activity is gone.
        EventBus.getDefault().register(this);
        MobclickAgent.updateOnlineConfig(this);
        if (InputValidator.isLogin()) {
            // The service starts 500 ms later, only for a logged-in user.
            new Handler().postDelayed(new CheckNotifyRunnable(this), 500);
        }
        UmengUpdateAgent.update(this);

        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(indexKey);
        }

        // 选中tab
        selectTab(currentIndex);
        setSwipeBackEnable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(InputValidator.isLogin()){
                CheckNotifyService.stop(this.mContext);
        }

        if(ListUtil.isNotEmpty(MessageAPI.getChatList())){
            MessageAPI.getChatList().clear();
        }
    }

    public void onEvent(LoginCancelEvent event) {
        // A cancelled login returns to tab 0, which is the only tab not gated by login.
        selectTab(0);
    }

    public void onEvent(IntHolder integer) {
        if (integer != null) {
            // value must be 0 to 3; anything else indexes past the tabs array.
            selectTab(integer.value);
        }
    }

    public void onEvent(Idle idle) {
        selectTab(0);
    }

    public void onEvent(Flag flag) {
        // Flag drives the message-tab badge: enabled shows it, otherwise it is hidden.
        if (flag.enabled) {
            badge.show();
        } else {
            badge.hide();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Exit needs two presses within 2000 ms: a press at 10000 shows the toast, one at
            // 11500 (gap 1500) exits, one at 12500 (gap 2500) toasts again and restarts the
            // window. Since lastBackTime starts at 0, the first press always toasts.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                GMToastUtil.showToast(R.string.press_once_again_exit_app);
                lastBackTime = System.currentTimeMillis();
            } else {
                // Edit pictures are deleted only on this double-back exit.
                clearEditPics();
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private long lastBackTime = 0L;

    private void clearEditPics(){
        GMFileUtil.deleteGMEditPicDir();
    }

    private void setupPlaceholder() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the selected tab so onCreate can reselect it after recreation.
        outState.putInt(indexKey, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // For a 1080 px screen where 25 dp is 75 px: 1080 / 4 = 270, 270 - 75 = 195, 195 / 4 = 48
        // px. This is computed before initViews because createBadge reads both values.
        tabWidth = (ScreenUtil.getScreenWidth() / tabs.length - ScreenUtil.dip2px(mContext, 25)) / 4;
        tabPadding = ScreenUtil.dip2px(mContext, 8);
        initViews();
        setupPlaceholder();
    }

    private void initViews() {
        mainPager = v(R.id.vp_main);
        mainPager.setExpenseOnTouch(true);
        // A limit of 4 keeps all four fragments alive when switching tabs.
        mainPager.setOffscreenPageLimit(4);
        mainPager.setForbidenScroll(true);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mainPager.setAdapter(pagerAdapter);

        tabContainer = v(R.id.ll_bottom_tabs);
        // Tabs are created in index order, so their position in tabContainer matches their pager
        // page.
        createTab(0, R.string.tab_homepage, R.drawable.selector_tab_main);
        createTab(1, R.string.tab_pet_status, R.drawable.selector_tab_pet_status);
        messageTab = createTab(2, R.string.tab_message, R.drawable.selector_tab_message);
        // The badge attaches to the message tab; the Flag event shows or hides it.
        badge = createBadge(messageTab);
        createTab(3, R.string.tab_mine, R.drawable.selector_tab_mine);
    }

    private BadgeView createBadge(View view) {
        BadgeView badge = null;
        // Returns null when no view is given.
        if (view != null) {
            badge = new BadgeView(mContext, view);
            badge.setBackgroundResource(R.drawable.red_dot);
            badge.setBadgeMargin(tabWidth, tabPadding);
            badge.setGravity(Gravity.CENTER);
            badge.setText("");
        }
        return badge;
    }

    private TabView createTab(int index, int titleId, int resId) {
        TabView tab = TabView.create(mContext);

        // Weight 1 on each tab splits the container width equally among the four.
        tab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tab.setup(titleId, resId);

        tab.setOnClickListener(new TabClickListener(this, index));

        tabs[index] = tab;

        tabContainer.addView(tab);
        return tab;
    }


    /**
     * Counts the tab click in analytics before the login check, so clicks refused for lack of
     * login are still recorded. Tabs above 0 need login; when checkLogin fails nothing changes.
     * Otherwise every tab is unchecked, the chosen one checked and the pager moved to it.
     */
    void selectTab(int index) {
        AnalyticsUtil.onEvent(mContext, "COUNT_CLICK_APP_TAB", tabs[index].getText());
        if (index > 0 && !InputValidator.checkLogin(mContext)) {
            return;
        }

        uncheckAllTabs();
        currentIndex = index;
        tabs[index].setChecked(true);
        mainPager.setCurrentItem(index);
    }

    class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Positions 0 to 3 map to home, pet status, message and mine; any other position returns
         * null.
         */
        @Override
        public Fragment getItem(int position) {
            GMBaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = HomePageFragment.newInstance();
                    break;
                case 1:
                    fragment = PetStatusFragment.newInstance();
                    break;
                case 2:
                    fragment = MessageFragment.newInstance();
                    break;
                case 3:
                    fragment = MineFragment.newInstance();
                    break;
            }

            return fragment;
        }
    }

    private void uncheckAllTabs() {
        // Every slot must be filled by createTab before this runs, or setChecked fails on null.
        for (TabView tab : tabs) {
            tab.setChecked(false);
        }
    }

    public static void start(Context context) {
        ActivityLauncher.start(context, MainActivity.class);
    }
}
