/*
 * Binds HelpCenterActivity's views once a layout is set, wires the contact button and fills the
 * list. onCreate registers this object with its own notifier and then sets help_center_activity.
 * Each setContentView overload notifies it, which leads to onViewChanged.
 */
package com.sytalio.bang.ui.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpCenterActivity_
    extends HelpCenterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses this activity's own notifier while init_ and super.onCreate run, so the
        // registration lands there. The caller's notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.help_center_activity);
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
        // Below API level 5, a back-key press with no repeat calls onBackPressed here, and the
        // event is still passed on to the superclass.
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
        scrollContainer = ((ScrollView) hasViews.findViewById(R.id.scv_foster_container));
        contactButton = ((TextView) hasViews.findViewById(R.id.tv_contact_app_service));
        itemContainer = ((LinearLayout) hasViews.findViewById(R.id.ll_container));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_help_center));
        // The click listener is set only if the layout contains the contact view, so a layout
        // without it still binds.
        if (contactButton!= null) {
            contactButton.setOnClickListener(new HelpCenterContactClickListener(this));
        }
        // Called last, after titleBar and itemContainer are set, since populateItems uses both.
        populateItems();
    }

}
