/*
 * Subclass that binds TestActivity's views. onCreate installs its own OnViewChangedNotifier while
 * the activity registers itself, and then sets the layout. Every setContentView overload fires
 * that notifier, which calls onViewChanged. onViewChanged looks up the six views and runs
 * showCurrentUrl, so setting a layout again rebinds the views and runs showCurrentUrl again.
 */
package com.sytalio.bang.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TestActivity_
    extends TestActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier around init_ and super.onCreate makes the
        // registration in init_ land on onViewChangedNotifier_; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate has run, so the base activity is set up
        // before the views are bound and showCurrentUrl runs.
        setContentView(R.layout.update_service);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        ll_test_ready_url = ((LinearLayout) hasViews.findViewById(R.id.ll_test_ready_url));
        tv_official_url = ((TextView) hasViews.findViewById(R.id.tv_official_url));
        ll_official_url = ((LinearLayout) hasViews.findViewById(R.id.ll_official_url));
        tv_test_ready_url = ((TextView) hasViews.findViewById(R.id.tv_test_ready_url));
        ll_test_url = ((LinearLayout) hasViews.findViewById(R.id.ll_test_url));
        tv_test_url = ((TextView) hasViews.findViewById(R.id.tv_test_url));
        // This call comes last because showCurrentUrl uses all six fields assigned just above.
        showCurrentUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels before ECLAIR is a first, non-repeated back press routed to
        // onBackPressed by hand; the key event still goes on to super.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
