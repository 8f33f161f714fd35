/*
 * The concrete bind-list activity. It sets bind_list_activity as the layout and, through the
 * notifier, assigns the title bar, phone text and four buttons. It attaches one click listener per
 * button and then calls init, which loads the bind status. No intent extras are read.
 */
package com.gm.login.user.bind;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindListActivity_
extends BindListActivity
implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that each setContentView override fires once the layout is installed.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap scopes the registration made in init_ to this instance's notifier and restores
        // the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(AppResources.LayoutResources.bind_list_activity);
    }

    private void init_(Bundle savedInstanceState) {
        // Only registration happens here, because this activity takes no extras.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On levels below ECLAIR, a first back press is routed to onBackPressed by hand.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged, which calls init, so the bind-status request starts as soon as the
        // layout is set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bindPhoneButton = ((Button) hasViews.findViewById(AppResources.IdResources.bt_bind_phone));
        phoneText = ((TextView) hasViews.findViewById(AppResources.IdResources.tv_bind_phone));
        wxButton = ((Button) hasViews.findViewById(AppResources.IdResources.bt_bind_wx));
        titleBar = ((AbTitleBar) hasViews.findViewById(AppResources.IdResources.titlebar_base));
        qqButton = ((Button) hasViews.findViewById(AppResources.IdResources.bt_bind_qq));
        weiboButton = ((Button) hasViews.findViewById(AppResources.IdResources.bt_bind_wb));
        if (wxButton!= null) {
            wxButton.setOnClickListener(new BindListWeixinClickListener(this));
        }
        if (qqButton!= null) {
            qqButton.setOnClickListener(new BindListQqClickListener(this));
        }
        if (bindPhoneButton!= null) {
            bindPhoneButton.setOnClickListener(new BindListPhoneClickListener(this));
        }
        if (weiboButton!= null) {
            weiboButton.setOnClickListener(new BindListWeiboClickListener(this));
        }
        init();
    }

}
