/*
 * Concrete activity for the password-recovery success screen, built on the AndroidAnnotations view
 * API. onCreate registers this object as a listener on its own notifier. Setting the content view
 * then fires onViewChanged, which looks up the views by id, attaches the login click listener and
 * finally calls setupViews. start() launches the activity through the nested IntentBuilder.
 */
package com.gm.login.user.findpassword;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;

public final class FindPasswordStepFourActivity_ extends FindPasswordStepFourActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one, so the registration in
        // init_ lands on it. The previous notifier is put back once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored. The setContentView override below triggers
        // onViewChanged, so the view fields are only set from this point on.
        setContentView(AppResources.LayoutResources.find_pwd_success_layout);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three overloads notifies the listeners, so view lookup runs whichever way
        // the layout is set.
        this.onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR, the Back key is mapped to onBackPressed by hand. On later SDK levels the
        // platform does this itself, so the branch is skipped.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.messageView = (TextView) hasViews
                .findViewById(AppResources.IdResources.tv_message);
        this.errorView = (TextView) hasViews
                .findViewById(AppResources.IdResources.tv_error_message);
        this.okButton = (Button) hasViews.findViewById(AppResources.IdResources.btn_ok);
        this.titleBar = (AbTitleBar) hasViews
                .findViewById(AppResources.IdResources.titlebar_base);
        // If the layout has no btn_ok, the button simply gets no click listener.
        if (okButton != null) {
            okButton.setOnClickListener(new GoToLoginClickListener(this));
        }
        // This is called last so that every looked-up view is assigned before setupViews uses
        // them.
        setupViews();
    }

    public static FindPasswordStepFourActivity_.IntentBuilder builder(Context context) {
        return new FindPasswordStepFourActivity_.IntentBuilder(context);
    }

    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<FindPasswordStepFourActivity_.IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, FindPasswordStepFourActivity_.class);
        }

        /**
         * Picks the launcher in this order: support fragment, platform fragment, then the context.
         * lastOptions is passed only where the API takes a Bundle, which is JELLY_BEAN and up for
         * platform fragments and plain contexts.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // A non-Activity context cannot receive a result, so it falls back to
                // startActivity and requestCode is dropped.
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        context.startActivity(intent, lastOptions);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        }

    }

}
