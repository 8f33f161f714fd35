/*
 * Builds UserMineFragment's view and wires it up. onCreate briefly installs a private notifier so
 * this instance registers as the view listener, and onViewCreated fires that notifier once the
 * view exists. onViewChanged then looks up fifteen views, attaches ten click listeners and finally
 * runs initView to start loading data. findViewById searches rootView, so lookups return null
 * outside the span from onCreateView to onDestroyView.
 */
package com.sytalio.bang.ui.tab_mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserMineFragment_
        extends UserMineFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in injectAnnotations attach to viewNotifier; putting the
        // previous notifier back keeps later registrations elsewhere from landing here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void injectAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating user_mine_fragment when the superclass returns no view.
            rootView = inflater.inflate(R.layout.user_mine_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that lookups after the view is destroyed return null instead of reaching
        // stale widgets.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        waitPayIcon = ((ImageView) hasViews.findViewById(R.id.iv_order_wait_pay));
        avatarView = ((ImageView) hasViews.findViewById(R.id.iv_user_icon));
        myPetsText = ((TextView) hasViews.findViewById(R.id.tv_my_pets));
        becomeFosterText = ((TextView) hasViews.findViewById(R.id.tv_become_foster));
        lookOrderLayout = ((LinearLayout) hasViews.findViewById(R.id.rl_look_order));
        fosterMidIcon = ((ImageView) hasViews.findViewById(R.id.iv_order_foster_mid));
        fosterReadyText = ((TextView) hasViews.findViewById(R.id.tv_foster_ready));
        helpCenterText = ((TextView) hasViews.findViewById(R.id.tv_help_center));
        refreshScrollView = ((PullToRefreshScrollView) hasViews.findViewById(R.id.sl_user_mine));
        fosterMidLayout = ((FrameLayout) hasViews.findViewById(R.id.fl_order_foster_mid));
        waitCommentLayout = ((FrameLayout) hasViews.findViewById(R.id.fl_order_wait_comment));
        myStoreText = ((TextView) hasViews.findViewById(R.id.tv_my_store));
        waitCommentIcon = ((ImageView) hasViews.findViewById(R.id.iv_order_wait_comment));
        mineTipIcon = ((ImageView) hasViews.findViewById(R.id.iv_mine_tip));
        waitPayLayout = ((FrameLayout) hasViews.findViewById(R.id.fl_order_wait_pay));

        // Each listener is set only when its view exists in the layout. The listeners take
        // UserMineFragment_, which is why this subclass wires them. The icons, the avatar
        // excepted, get no listener; their surrounding layouts take the clicks.
        if (fosterMidLayout != null) {
            fosterMidLayout.setOnClickListener(new FosterMidClickListener(this));
        }
        if (becomeFosterText != null) {
            becomeFosterText.setOnClickListener(new MasterClickListener(this));
        }
        if (avatarView != null) {
            avatarView.setOnClickListener(new MyInfoClickListener(this));
        }
        if (lookOrderLayout != null) {
            lookOrderLayout.setOnClickListener(new AllOrdersClickListener(this));
        }
        if (waitCommentLayout != null) {
            waitCommentLayout.setOnClickListener(new WaitCommentClickListener(this));
        }
        if (myPetsText != null) {
            myPetsText.setOnClickListener(new PetListClickListener(this));
        }
        if (myStoreText != null) {
            myStoreText.setOnClickListener(new FosterServiceClickListener(this));
        }
        if (waitPayLayout != null) {
            waitPayLayout.setOnClickListener(new WaitPayClickListener(this));
        }
        if (fosterReadyText != null) {
            fosterReadyText.setOnClickListener(new FosterReadyClickListener(this));
        }
        if (helpCenterText != null) {
            helpCenterText.setOnClickListener(new HelpCenterClickListener(this));
        }
        // Runs last because initView puts the refresh listener on refreshScrollView, and the
        // request handlers write into the views bound above.
        initView();
    }

}
