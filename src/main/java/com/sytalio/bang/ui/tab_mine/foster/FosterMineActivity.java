/*
 * Builds a personal screen with the user's avatar, three order shortcuts with count badges, and
 * links to several other screens. FosterMineActivity_ binds the views and calls initViews, which
 * sets up the title bar, loads the avatar, schedule and order counts, and installs a
 * pull-to-refresh listener that repeats loadData. Badges are created lazily and driven by three
 * counters that BadgeCount events raise and lower. The activity is registered with EventBus from
 * onCreate to onDestroy for login-cancel, badge and avatar events.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ResourceUtil;
import com.gm.date.select.CalendarPickerView;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.utils.UserUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.event.LoginCancelEvent;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.ScheduleReq;
import com.sytalio.bang.entity.order.GetordercountReq;
import com.sytalio.bang.holder.BadgeCount;
import com.sytalio.bang.holder.Filler;
import com.sytalio.bang.ui.become.PostServiceActivity;
import com.sytalio.bang.ui.common.CommonActivity;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.common.DateSelectModel;
import com.sytalio.bang.ui.order.OrderListActivity;
import com.sytalio.bang.ui.tab_mine.account.MyAccountActivity;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.views.BadgeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class FosterMineActivity extends GMBaseActivity {

    public static void start(Context context) {
        // start launches FosterMineActivity_, the subclass that binds views; this class alone
        // never fills its view fields.
        ActivityLauncher.start(context, FosterMineActivity_.class);
    }

    /**
     * This and the view fields below are filled by FosterMineActivity_.onViewChanged and are null
     * until then.
     */
    ImageView avatarView;

    PullToRefreshScrollView scrollView;

    AbTitleBar titleBar;

    FrameLayout waitPayLayout;

    FrameLayout waitCommentLayout;

    FrameLayout midOrderLayout;

    TextView serviceSettingText;

    TextView fosterTimeText;

    ImageView waitCommentIcon;

    ImageView midOrderIcon;

    ImageView waitPayIcon;

    TextView fosterPictureText;

    RelativeLayout lookOrderLayout;

    TextView goUserText;

    TextView recipientAccountText;

    @Override
    public void setContentView(int layoutResID) {
        // Whatever id is passed, this layout is set, so the subclass's setContentView(int) always
        // lands on foster_mine_activity.
        super.setContentView(R.layout.foster_mine_activity);
    }

    void initViews() {
        initTitleBar();
        // initViews is called only after binding, since it dereferences scrollView and titleBar
        // here.
        scrollView.getRefreshableView()
                .setBackgroundColor(ResourceUtil.getColor(R.color.foster_mine_bg));
        loadData();
        scrollView.setOnRefreshListener(new PullRefreshListener(this));
    }


    /**
     * Each badge is created on its first positive count in prepareBadge and reused after that;
     * showBadge and hideBadge skip a null badge.
     */
    private BadgeView waitPayBadge;
    private BadgeView midOrderBadge;
    private BadgeView waitCommentBadge;

    /**
     * Running counts per badge; they can drop below zero, which updateBadge treats like zero by
     * hiding the badge.
     */
    public int waitPayCount = 0;
    public int midOrderCount = 0;
    public int waitCommentCount = 0;

    /**
     * The badge sits on the target view shifted down by a sixth of its height, e.g. a 60 px icon
     * gives an offset of 10 px; a null target gives a null badge.
     */
    private BadgeView createBadge(View targetView) {
        BadgeView badgeView = null;
        if (targetView != null) {
            badgeView = new BadgeView(this, targetView);
            badgeView.setBackgroundResource(R.drawable.order_tip_dot1);
            int height = targetView.getHeight();
            badgeView.setOffset(0, height / 6);
            badgeView.setTextColor(getResources().getColor(R.color.order_tip_dot));
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setTextSize(GMViewUtil.dip2px(this, 4.0F));
        }
        return badgeView;
    }

    /**
     * type 0 drives waitPayBadge, 1 midOrderBadge and 2 waitCommentBadge; other values are
     * ignored. A count of 0 or less hides the badge, and a positive count creates it if needed and
     * shows the number, e.g. updateBadge(1, 3) shows "3" on midOrderIcon.
     */
    void updateBadge(int type, int count) {
        switch (type) {
            case 0:
                if (count <= 0) {
                    hideBadge(waitPayBadge);
                } else {
                    prepareBadge(type);
                    showBadge(waitPayBadge, count);
                }
                break;
            case 1:
                if (count <= 0) {
                    hideBadge(midOrderBadge);
                } else {
                    prepareBadge(type);
                    showBadge(midOrderBadge, count);
                }
                break;
            case 2:
                if (count <= 0) {
                    hideBadge(waitCommentBadge);
                } else {
                    prepareBadge(type);
                    showBadge(waitCommentBadge, count);
                }
                break;
        }
    }

    /**
     * Creation happens only when the badge is still null and its icon was bound, so repeat calls
     * keep the same badge.
     */
    public void prepareBadge(int type) {
        switch (type) {
            case 0:
                if (waitPayBadge == null && waitPayIcon != null) {
                    waitPayBadge = createBadge(waitPayIcon);
                }
                break;
            case 1:
                if (midOrderBadge == null && midOrderIcon != null) {
                    midOrderBadge = createBadge(midOrderIcon);
                }
                break;
            case 2:
                if (waitCommentBadge == null && waitCommentIcon != null) {
                    waitCommentBadge = createBadge(waitCommentIcon);
                }
                break;
        }
    }

    public void hideBadge(BadgeView badgeView) {
        if (badgeView != null) {
            badgeView.hide();
        }
    }

    public void showBadge(BadgeView badgeView, int count) {
        if (badgeView != null) {
            badgeView.setText(String.valueOf(count));
            badgeView.show();
        }
    }

    /**
     * Also the pull-to-refresh action, so each refresh reloads the avatar and resends both
     * requests.
     */
    public void loadData() {
        CircleImageLoader.loadCircleImage(UserUtil.getAvatar(), avatarView,
                R.drawable.ic_image_user_logo);
        loadSchedule();
        loadOrderCounts();
    }

    void openMyInfo() {
        // The long uid is narrowed to int for MyInfoActivity.start.
        MyInfoActivity.start(FosterMineActivity.this, (int) UserUtil.getUid());
    }

    void openWaitPayOrders() {
        // The last argument is 1, 2 or 3 for the three badge shortcuts and 0 in openAllOrders.
        OrderListActivity.start(FosterMineActivity.this, false, 1);
    }

    void openMidOrders() {
        OrderListActivity.start(FosterMineActivity.this, false, 2);
    }

    void openWaitCommentOrders() {
        OrderListActivity.start(FosterMineActivity.this, false, 3);
    }

    void openAllOrders() {
        OrderListActivity.start(FosterMineActivity.this, false, 0);
    }

    void openPostService() {
        PostServiceActivity.start(mContext);
    }

    void selectForbidDays() {
        DateSelectModel model = new DateSelectModel();
        // The current list itself is passed as model.selectDates; request code 1 routes the
        // picker's reply to onActivityResult.
        model.selectDates = selectedDates;
        model.isDisplayOnly = false;
        model.mode = CalendarPickerView.SelectionMode.MULTIPLE;
        model.title = getString(R.string.select_forbid_days);
        model.bottomDes = getString(R.string.date_forbid_not_select);
        DateSelectActivity.startForResult(this, model, 1);
    }

    void openCommonPage() {
        CommonActivity.start(this, 1);
    }

    void openMyAccount() {
        MyAccountActivity.start(this);
    }

    void closeActivity() {
        finish();
    }

    /**
     * Replaced, not merged, by each successful date-picker result.
     */
    public ArrayList<String> selectedDates = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 replaces the dates; a cancelled picker keeps the
        // previous selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            selectedDates = data.getStringArrayListExtra("key_select_TIME");
        }
    }

    public void initTitleBar() {
        titleBar.setTitleBarBackgroundColor(getResources().getColor(R.color.trans));
        titleBar.setLeftIcon(R.drawable.icon_foster_return).setOnClickListener(new BackClickListener(this));
        titleBar.setRightIcon(R.drawable.icon_foster_setting).setOnClickListener(new SettingClickListener(this));
        titleBar.setDividerVisbile(View.GONE);
    }

    public void loadOrderCounts() {
        GetordercountReq req = new GetordercountReq();
        req.client = 1;
        req.httpData(mContext,new FosterOrderCountHandler(this));
    }

    public void loadSchedule() {
        ScheduleReq req = new ScheduleReq();
        // The schedule request is keyed by the master uid from MasterPreference.
        req.master_id = Integer.valueOf(MasterPreference.getInstance().getUid());
        req.httpData(this,new FosterScheduleHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the period in which the onEvent
        // methods below receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LoginCancelEvent event) {
        finish();
    }

    /**
     * model.count selects the bucket, not the amount: 0 maps to badge type 0, 2 to 1, 3 to 2, and
     * any other value is ignored. enabled adds one, otherwise one is removed. For example,
     * waitPayCount 1 and a disabled event for bucket 0 gives 0 and hides that badge.
     */
    public void onEvent(BadgeCount model) {
        boolean enable = model.enabled;
        switch (model.count) {
            case 0:
                if (enable) {
                    waitPayCount++;
                    updateBadge(0, waitPayCount);
                } else {
                    waitPayCount--;
                    updateBadge(0, waitPayCount);
                }
                break;
            case 2:
                if (enable) {
                    midOrderCount++;
                    updateBadge(1, midOrderCount);
                } else {
                    midOrderCount--;
                    updateBadge(1, midOrderCount);
                }
                break;
            case 3:
                if (enable) {
                    waitCommentCount++;
                    updateBadge(2, waitCommentCount);
                } else {
                    waitCommentCount--;
                    updateBadge(2, waitCommentCount);
                }
                break;

        }
    }
    /**
     * Reloads only the avatar, leaving order counts and schedule as they are.
     */
    public void onEvent(Filler model){
        CircleImageLoader.loadCircleImage(UserUtil.getAvatar(), avatarView,
                R.drawable.ic_image_user_logo);
    }

}
