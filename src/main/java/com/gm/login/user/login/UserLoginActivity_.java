/*
 * Subclass of UserLoginActivity that wires views through the AndroidAnnotations notifier. onCreate
 * registers this instance, setContentView fires onViewChanged, and onViewChanged binds titleBar
 * and then calls setupContent.
 */
package com.gm.login.user.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserLoginActivity_ extends UserLoginActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
    
    
    private void injectAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    
    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.titlebar_base));
        // titleBar must be bound first because setupContent adds the toggle to it.
        setupContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the global notifier around super.onCreate makes the registration in
        // injectAnnotations land on this instance's helper; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so onViewChanged and setupContent run at the end of
        // onCreate.
        setContentView(R.layout.login_layout);
    }

    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below Eclair is a non-repeated back press turned into onBackPressed here;
        // super.onKeyDown runs on every level.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

}
