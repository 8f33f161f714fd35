/*
 * Subclass of UserLoginFragment that inflates its layout, binds the view fields and attaches the
 * click listeners. onCreate registers this instance with its notifier; onViewCreated fires
 * onViewChanged, which looks up each view, sets one listener per clickable view and finally calls
 * restoreUserName. findViewById searches only the view returned from onCreateView.
 */
package com.gm.login.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.login.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserLoginFragment_ extends UserLoginFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; null before it and after onDestroyView, which makes
     * findViewById return null.
     */
    private View contentView_;
    
    
    private void injectAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        qqLoginLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_user_login_qq));
        wxLoginLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_user_login_wx));
        findPasswordView = ((TextView) hasViews.findViewById(R.id.tv_find_password));
        loginButton = ((Button) hasViews.findViewById(R.id.btn_login));
        sinaLoginLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_user_login_sina));
        userNameInput = ((EditText) hasViews.findViewById(R.id.et_user_login_user_name));
        passwordInput = ((EditText) hasViews.findViewById(R.id.et_user_login_pwd));
        {
            View view = hasViews.findViewById(R.id.btn_login);
            // Each listener is attached only when its view exists in the layout, so a missing id
            // is skipped instead of failing.
            if (view!= null) {
                view.setOnClickListener(new LoginClickListener(this));
            }
        }

        {
            View view = hasViews.findViewById(R.id.ll_user_login_wx);
            if (view!= null) {
                view.setOnClickListener(new WeixinLoginClickListener(this));
            }
        }

        {
            View view = hasViews.findViewById(R.id.ll_user_login_sina);
            if (view!= null) {
                view.setOnClickListener(new WeiboLoginClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.ll_user_login_qq);
            if (view != null) {
                view.setOnClickListener(new QqLoginClickListener(this));
            }
        }

        {
            View view = hasViews.findViewById(R.id.tv_find_password);
            if (view != null) {
                view.setOnClickListener(new FindPasswordClickListener(this));
            }
        }
        // Runs last, after userNameInput and wxLoginLayout are bound, since restoreUserName writes
        // the one and its visibility check changes the other.
        restoreUserName();
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same notifier swap as the activity: injectAnnotations registers this fragment with its
        // own helper, then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view; attachToRoot is false
        // because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.user_login_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so lookups after the view is gone return null.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so onViewChanged can find every view.
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

}
