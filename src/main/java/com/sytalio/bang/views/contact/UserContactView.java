/*
 * Shows a user's avatar, nickname and phone, and opens that user's profile or edit screen when the
 * avatar or info row is clicked. Views come from create, which returns an inflated
 * MasterContactHeaderView with the widget fields set. Data arrives through setOrderData or either
 * setUserInfo overload. Click handling reads userInfo and openProfile, so those must be set before
 * a click does anything.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.ui.tab_mine.info.EditMyInfoActivity;
import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;
import com.sytalio.bang.util.TelUserPreference;

public class UserContactView extends LinearLayout {
    public Context context;

    public UserContactView(Context context) {
        super(context);
        this.context = context;
    }

    public static UserContactView create(Context context) {
        return MasterContactHeaderView.build(context);
    }

    TextView tv_master_reserve_name, tv_master_reserve_tel;
    ImageView iv_master_reserve_icon, iv_arrow;
    RelativeLayout rl_master_reserve_info;
    public UserItemModel userInfo;
    //true:可以进入查看个人信息页，false:跳编辑页
    public boolean openProfile = true;

    void onViewsBound() {

    }


    public void bindClickListeners() {
        iv_master_reserve_icon.setOnClickListener(new UserAvatarClickListener(this));
        rl_master_reserve_info.setOnClickListener(new UserInfoClickListener(this));
    }

    public void openUserInfo() {
        // With no userInfo a click does nothing. Otherwise openProfile chooses between the
        // read-only profile, opened by uid, and the editor, given the whole user model.
        if (userInfo != null) {
            if (openProfile) {
                MyInfoActivity.start(context, userInfo.uid);
            } else {
                EditMyInfoActivity.start(context, userInfo, true);
            }
        }
    }


    /*********************** DATA BIND *************************/

    public void setOrderData(OrderDetailResp order) {
        // Unlike the other setters this does not bind clicks; setOrderType does that.
        userInfo = order.userinfo;
        GMImageLoaderIUtil.loadImageCircle(userInfo.avatar, iv_master_reserve_icon, R.drawable.ic_image_user_logo);
        tv_master_reserve_name.setText(userInfo.nickname);
        tv_master_reserve_tel.setText(userInfo.phone);
    }

    public void setOrderType(boolean yes) {
        openProfile = yes;
        bindClickListeners();
    }

    public void setUserInfo(long uid) {
        // 判断当前是自己还是其他人
        boolean isMine = uid == UserUtil.getUid();
        if (isMine) {
            GMImageLoaderIUtil.loadImageCircle(UserUtil.getAvatar(), iv_master_reserve_icon, R.drawable.ic_image_user_logo);
            tv_master_reserve_name.setText(UserUtil.getNickName());
            tv_master_reserve_tel.setText(TelUserPreference.getTelUser());
            bindClickListeners();
        }
    }

    public void setUserInfo(UserItemModel user) {
        if (user != null) {
            userInfo = user;
            GMImageLoaderIUtil.loadImageCircle(userInfo.avatar, iv_master_reserve_icon, R.drawable.ic_image_user_logo);
            tv_master_reserve_name.setText(userInfo.nickname);
            tv_master_reserve_tel.setText(userInfo.phone);
            // Besides filling the view, this overwrites the stored avatar, nickname and uid in
            // UserUtil with this user's values, storing the uid as a string.
            UserUtil.setAvatar(userInfo.avatar);
            UserUtil.setNickname(userInfo.nickname);
            UserUtil.setUid(String.valueOf(userInfo.uid));
            bindClickListeners();
        }
    }

}
