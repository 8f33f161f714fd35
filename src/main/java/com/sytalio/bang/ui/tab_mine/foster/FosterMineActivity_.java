/*
 * Binds FosterMineActivity's views and click listeners from the foster_mine_activity layout, then
 * starts its setup. onCreate registers this activity on a private notifier, and every
 * setContentView overload fires that notifier after the content is set. That runs onViewChanged,
 * which looks up each view by id, attaches a listener to each one found, and finally calls
 * initViews. So binding and initViews run again on every setContentView call.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterMineActivity_  extends FosterMineActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier annotationBinder = new OnViewChangedNotifier();

    /**
     * Adds this activity as a listener on whichever notifier is current, so onCreate must swap
     * annotationBinder in first.
     */
    private void registerBinder(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // annotationBinder is current only around registration and super.onCreate, tying this
        // listener to this activity's notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationBinder);
        registerBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate; the overload below then fires the binding and initViews.
        setContentView(R.layout.foster_mine_activity);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recipientAccountText = (TextView) hasViews.findViewById(R.id.tv_recipient_account);
        avatarView = (ImageView) hasViews.findViewById(R.id.iv_user_icon);
        lookOrderLayout = (RelativeLayout) hasViews.findViewById(R.id.rl_look_order);
        midOrderLayout = (FrameLayout) hasViews.findViewById(R.id.fl_order_foster_mid);
        waitPayIcon = (ImageView) hasViews.findViewById(R.id.iv_order_wait_pay);
        waitPayLayout = (FrameLayout) hasViews.findViewById(R.id.fl_order_wait_pay);
        midOrderIcon = (ImageView) hasViews.findViewById(R.id.iv_order_foster_mid);
        scrollView = (PullToRefreshScrollView) hasViews.findViewById(R.id.sl_user_mine);
        waitCommentLayout = (FrameLayout) hasViews.findViewById(R.id.fl_order_wait_comment);
        goUserText = (TextView) hasViews.findViewById(R.id.tv_go_user);
        waitCommentIcon = (ImageView) hasViews.findViewById(R.id.iv_order_wait_comment);
        serviceSettingText = (TextView) hasViews.findViewById(R.id.tv_setting_service);
        fosterPictureText = (TextView) hasViews.findViewById(R.id.tv_foster_picture);
        fosterTimeText = (TextView) hasViews.findViewById(R.id.tv_setting_foster_time);
        titleBar = (AbTitleBar) hasViews.findViewById(R.id.titlebar_foster_mine);
        // Each listener is attached only if its view was found, so a layout lacking one of these
        // ids leaves that action unbound instead of failing.
        if (waitPayLayout!= null) {
            waitPayLayout.setOnClickListener(new FosterMineWaitPayOrdersListener(this));
        }
        if (midOrderLayout!= null) {
            midOrderLayout.setOnClickListener(new FosterMineMidOrdersListener(this));
        }
        if (fosterPictureText!= null) {
            fosterPictureText.setOnClickListener(new FosterMineCommonActivityListener(this));
        }
        if (waitCommentLayout!= null) {
            waitCommentLayout.setOnClickListener(new FosterMineWaitCommentOrdersListener(this));
        }
        if (lookOrderLayout!= null) {
            lookOrderLayout.setOnClickListener(new FosterMineAllOrdersListener(this));
        }
        if (avatarView!= null) {
            avatarView.setOnClickListener(new FosterMineMyInfoListener(this));
        }
        if (serviceSettingText!= null) {
            serviceSettingText.setOnClickListener(new FosterMinePostServiceListener(this));
        }
        if (goUserText!= null) {
            goUserText.setOnClickListener(new FosterMineCloseListener(this));
        }
        if (recipientAccountText!= null) {
            recipientAccountText.setOnClickListener(new FosterMineMyAccountListener(this));
        }
        if (fosterTimeText!= null) {
            fosterTimeText.setOnClickListener(new FosterMineForbidDaysListener(this));
        }
        // Runs last because initViews uses scrollView, titleBar and avatarView bound above.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super has set the content is what lets onViewChanged find the views; the
        // parent's override uses foster_mine_activity regardless of layoutResID.
        annotationBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a first back press (repeat count 0) is routed to onBackPressed; on
        // later levels the key passes straight to super.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() ==0) { onBackPressed(); }
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
