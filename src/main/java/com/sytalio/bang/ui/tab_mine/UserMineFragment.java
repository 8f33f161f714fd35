package com.sytalio.bang.ui.tab_mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.analytics.util.AnalyticsUtil;
import com.gm.lib.base.GMBaseFragment;
import com.gm.lib.data.UserPreference;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.login.model.event.LoginSuccessEvent;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.GetordercountReq;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.entity.user.UserinfoReq;
import com.sytalio.bang.holder.Filler;
import com.sytalio.bang.holder.ItemCount;
import com.sytalio.bang.ui.become.BecomeMasterActivity;
import com.sytalio.bang.ui.become.SubmitMasterInfoSuccessActivity;
import com.sytalio.bang.ui.order.OrderListActivity;
import com.sytalio.bang.ui.pet.PetListActivity;
import com.sytalio.bang.ui.setting.FosterReadyActivity;
import com.sytalio.bang.ui.setting.HelpCenterActivity;
import com.sytalio.bang.ui.tab_homepage.FosterServiceListActivity;
import com.sytalio.bang.ui.tab_mine.foster.FosterMineActivity;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;
import com.sytalio.bang.views.BadgeView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.greenrobot.event.EventBus;

/**
 * Shows the logged-in user's mine page: the profile, the master status and three order-count
 * badges for waiting for payment, in service and waiting for comment. The subclass binds the views
 * and calls initView, which starts the profile and count requests. UserInfoHandler and
 * OrderCountHandler write their results back into userItem and the count fields, then call the
 * static refreshBadge and refreshMasterStatus hooks. EventBus events reload data on login or
 * Filler, and ItemCount events move single counts up or down. A badge is created the first time
 * its count is positive, and all badges are reapplied whenever the page becomes visible to the
 * user.
 */
public class UserMineFragment extends GMBaseFragment {

    ImageView waitPayIcon;

    ImageView avatarView;

    TextView myPetsText;

    TextView becomeFosterText;

    LinearLayout lookOrderLayout;

    ImageView fosterMidIcon;

    TextView fosterReadyText;

    TextView helpCenterText;

    PullToRefreshScrollView refreshScrollView;

    FrameLayout fosterMidLayout;

    FrameLayout waitCommentLayout;

    TextView myStoreText;

    ImageView waitCommentIcon;

    ImageView mineTipIcon;

    FrameLayout waitPayLayout;

    /**
     * Null until the first profile response arrives, which is why handleMasterClick checks it.
     */
    UserItemModel userItem;

    boolean userVisible;

    /**
     * Stay null until ensureBadge sees a positive count while the matching icon is bound;
     * hideBadge and showBadgeCount accept null and then do nothing.
     */
    private BadgeView waitPayBadge;
    private BadgeView fosterMidBadge;
    private BadgeView waitCommentBadge;

    /**
     * Written by OrderCountHandler and adjusted by ItemCount events; they are public so the
     * handler can set them directly.
     */
    public int waitPayCount = 0;
    public int fosterMidCount = 0;
    public int waitCommentCount = 0;

    public static UserMineFragment newInstance() {
        return new UserMineFragment_();
    }

    private BadgeView createBadge(View target) {
        if (target == null) {
            return null;
        }

        BadgeView badgeView = new BadgeView(getActivity(), target);
        badgeView.setBackgroundResource(R.drawable.order_tip_dot);
        // The vertical offset is a sixth of the target's height, e.g. a 60 px icon gives 10;
        // getHeight returns 0 if the icon has not been laid out yet.
        badgeView.setOffset(0, target.getHeight() / 6);
        badgeView.setTextColor(getResources().getColor(R.color.order_tip_dot));
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextSize(GMViewUtil.dip2px(getActivity(),4.0F));
        return badgeView;
    }

    // badge type: 0 = waiting for payment, 1 = in service, 2 = waiting for comment
    private void updateBadge(int type, int count) {
        // Each case hides the badge when the count is zero or negative, so a count decremented
        // below zero also hides it. Otherwise the badge is created if needed and shows the number,
        // e.g. a count of 3 shows "3".
        switch (type) {
            case 0:
                if (count <= 0) {
                    hideBadge(waitPayBadge);
                } else {
                    ensureBadge(type);
                    showBadgeCount(waitPayBadge, count);
                }
                break;
            case 1:
                if (count <= 0) {
                    hideBadge(fosterMidBadge);
                } else {
                    ensureBadge(type);
                    showBadgeCount(fosterMidBadge, count);
                }
                break;
            case 2:
                if (count <= 0) {
                    hideBadge(waitCommentBadge);
                } else {
                    ensureBadge(type);
                    showBadgeCount(waitCommentBadge, count);
                }
                break;
            default:
                break;
        }
    }

    private void updateMasterStatus(UserItemModel userItem) {

        // The is_master code -1 gives the not-verified text with a red dot, 0 gives the verifying
        // text, and 1 gives the verified text with a transparent icon. Any other value leaves both
        // views as they are. The views must already be bound.
        switch (userItem.is_master){
            case -1:

                mineTipIcon.setImageResource(R.drawable.red_dot);
                becomeFosterText.setText(R.string.master_not_verify);
                break;
            case 0:
                mineTipIcon.setImageResource(R.drawable.verify_mid);
                becomeFosterText.setText(R.string.master_verifing);
                break;
            case 1:

                mineTipIcon.setImageResource(R.drawable.trans_pic);
                becomeFosterText.setText(R.string.master_has_verify);
                break;
            default:
                break;
        }

    }

    // Lets the request handlers of this package reach the private badge and status updates.
    static void refreshBadge(UserMineFragment fragment, int type, int count) {
        fragment.updateBadge(type, count);
    }

    static void refreshMasterStatus(UserMineFragment fragment, UserItemModel model) {
        fragment.updateMasterStatus(model);
    }

    public void ensureBadge(int type) {
        switch (type) {
            case 0:
                // Both checks matter: an existing badge is never replaced, and no badge is built
                // before its icon has been bound.
                if ((waitPayBadge == null) && (waitPayIcon != null)) {
                    waitPayBadge = createBadge(waitPayIcon);
                }
                break;
            case 1:
                if ((fosterMidBadge == null) && (fosterMidIcon != null)) {
                    fosterMidBadge = createBadge(fosterMidIcon);
                }
                break;
            case 2:
                if ((waitCommentBadge == null) && (waitCommentIcon != null)) {
                    waitCommentBadge = createBadge(waitCommentIcon);
                }
                break;
            default:
                break;
        }
    }

    public void hideBadge(BadgeView badgeView) {
        if (badgeView != null) {
            badgeView.hide();
        }
    }

    public void showBadgeCount(BadgeView badgeView, int count) {
        if (badgeView != null) {
            badgeView.setText(String.valueOf(count));
            badgeView.show();
        }
    }


    void initView() {

        // Both requests start together, and their handlers can finish in either order, since each
        // writes separate fields.
        loadUserInfo();
        loadOrderCounts();

        refreshScrollView.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * One request object is reused across loads; only user_id is rewritten on each call.
     */
    UserinfoReq userInfoReq = new UserinfoReq();

    public void loadUserInfo(){
        String uid = UserPreference.getInstance().getUserUid();
        // The stored uid must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise.
        userInfoReq.user_id = Integer.valueOf(uid);
        userInfoReq.httpData(mContext, new UserInfoHandler(this));
    }

    public void loadOrderCounts(){
        GetordercountReq getOrderCountReq = new GetordercountReq();
        getOrderCountReq.client = 0;
        getOrderCountReq.httpData(mContext, new OrderCountHandler(this));
    }

    void openMyInfo(){
        MyInfoActivity.start(mContext, Integer.valueOf(UserPreference.getInstance().getUserUid()));
    }


    void openAllOrders(){
        OrderListActivity.start(mContext, true, 0);
    }


    void openFosterReady(){
        FosterReadyActivity.start(mContext);
    }


    void openPetList(){
        PetListActivity.start(mContext);
    }


    void openFosterService(){
        FosterServiceListActivity.start(mContext, 1);
    }


    void openHelpCenter(){
        HelpCenterActivity.start(mContext);
    }


    void handleMasterClick(){

        // Before the first profile response, userItem is null, so the click only shows an error
        // toast.
        if(userItem == null){
            GMToastUtil.showToast(R.string.error_bundle_null);
            return;
        }
        // Uses the same is_master codes as updateMasterStatus: -1 opens the become-master flow, 0
        // shows a verifying prompt and the submitted screen, and 1 opens the master center.
        switch (userItem.is_master){
            case -1:
                AnalyticsUtil.onEvent(mContext, "CLICK_MINE_BECOME_MASTER");
                BecomeMasterActivity.start(mContext);
                break;
            case 0:
                GMToastUtil.showToast(R.string.master_verifing_prompt);
                SubmitMasterInfoSuccessActivity.start(mContext);
                break;
            case 1:
                AnalyticsUtil.onEvent(mContext, "CLICK_MINE_GO_MASTER_CENTER");
                FosterMineActivity.start(mContext);
                break;
            default:
                break;
        }

    }


    void openWaitPayOrders(){
        OrderListActivity.start(mContext, true, 1);
    }


    void openFosterMidOrders(){
        OrderListActivity.start(mContext, true, 2);
    }


    void openWaitCommentOrders(){
        OrderListActivity.start(mContext, true, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LoginSuccessEvent event){

        // Counts are zeroed first, so a failed load shows none of the previous user's counts.
        waitPayCount = 0;
        fosterMidCount = 0;
        waitCommentCount = 0;

        loadUserInfo();
        loadOrderCounts();
    }

    public void onEvent(Filler event) {
        // Skips the reload while the fragment is not attached to an activity, because the handler
        // writes into this fragment's views.
        if (getActivity() == null) {
            return;
        }

        loadUserInfo();
    }

    public void onEvent(ItemCount event){

        // flagged true means one more order in that status and false one fewer. event.count
        // carries a status code, the same codes as the order-count response, rather than an
        // amount. Example: with waitPayCount 1, a removal for status 0 gives 0 and hides the
        // badge.
        boolean isAdd = event.flagged;
        switch (event.count){

            case 0:// 待付款

                if(isAdd){
                    waitPayCount++;
                }else {
                    waitPayCount--;
                }
                updateBadge(0, waitPayCount);
                break;
            case 2:// 服务中
                if(isAdd){
                    fosterMidCount++;
                }else {
                    fosterMidCount--;
                }
                updateBadge(1, fosterMidCount);
                break;
            case 3:// 待评价

                if(isAdd){
                    waitCommentCount++;
                }else {
                    waitCommentCount--;
                }
                updateBadge(2, waitCommentCount);
                break;

            default:
                break;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Reapplies all three badges when the page becomes visible, so counts that changed while
        // it was hidden now appear; becoming hidden changes nothing.
        if(isVisibleToUser){
            updateBadge(0, waitPayCount);
            updateBadge(1, fosterMidCount);
            updateBadge(2, waitCommentCount);
        }
    }
}
