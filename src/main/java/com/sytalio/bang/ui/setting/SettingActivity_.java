/*
 * Binds SettingActivity's views once its layout is set, attaches the about, clear-cache and
 * exit-account row clicks, and then calls initViews. onCreate registers this object with a
 * notifier of its own before super.onCreate, then sets setting_activity. Every setContentView
 * overload notifies it, so onViewChanged runs after each layout change.
 */
package com.sytalio.bang.ui.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.rey.material.widget.Switch;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingActivity_
    extends SettingActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so init_ registers the listener with it. The
        // earlier notifier is restored as soon as super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, which binds the views and calls
        // initViews.
        setContentView(R.layout.setting_activity);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only for SDK levels below 5, a non-repeated back key calls onBackPressed before the key
        // goes to the superclass as usual.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event) ;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        clearCacheRow = ((RelativeLayout) hasViews.findViewById(R.id.rl_clear_cache));
        exitAccountRow = ((RelativeLayout) hasViews.findViewById(R.id.rl_exit_account));
        cacheSizeText = ((TextView) hasViews.findViewById(R.id.tv_cache_count));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_setting));
        pushSwitch = ((Switch) hasViews.findViewById(R.id.switch_default));
        versionText = ((TextView) hasViews.findViewById(R.id.tv_version));
        scrollContainer = ((ScrollView) hasViews.findViewById(R.id.scv_foster_container));
        exitAccountText = ((TextView) hasViews.findViewById(R.id.tv_exit_account));
        checkVersionRow = ((RelativeLayout) hasViews.findViewById(R.id.rl_check_version));
        // Each row gets its listener only if the layout has that row. The listeners hold this
        // subclass and call back into SettingActivity's dialog and about methods.
        if (checkVersionRow!= null) {
            checkVersionRow.setOnClickListener(new AboutClickListener(this));
        }
        if (clearCacheRow!= null) {
            clearCacheRow.setOnClickListener(new ClearCacheClickListener(this));
        }
        if (exitAccountRow!= null) {
            exitAccountRow.setOnClickListener(new ExitAccountClickListener(this));
        }
        // Called last, because initViews uses titleBar, pushSwitch, cacheSizeText and versionText,
        // all bound above.
        initViews();
    }

}
