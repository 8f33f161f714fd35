/*
 * The concrete activity that BindAccountActivity.start launches. It fills thirdLoginModel from the
 * "mThirdLoginData" extra, sets the layout, then looks up the views, attaches the two button
 * listeners and starts the user-info request. In onCreate, extras are injected before
 * super.onCreate and the layout is set after it; setting the layout fires onViewChanged through
 * the notifier. The nested IntentBuilder writes the same extra key that injectExtras reads.
 */
package com.gm.login.user.bind;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.login.AppResources;
import com.gm.login.entity.user.UserThirdLoginModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindAccountActivity_
extends BindAccountActivity
implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. Listeners registered while it is the current notifier are called
     * every time a content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current only while init_ and super.onCreate run, so the
        // registration in init_ lands on it. It then restores the previous notifier so other
        // activities are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Although the notifier was restored above, onViewChanged still runs, because the
        // setContentView overrides call onViewChangedNotifier_ directly.
        setContentView(AppResources.LayoutResources.bind_account_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            // If the extras or the key are missing, thirdLoginModel stays null and requestUserInfo
            // later returns without sending anything.
            if (extras_.containsKey("mThirdLoginData")) {
                thirdLoginModel = ((UserThirdLoginModel) extras_.getSerializable("mThirdLoginData"));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR, a first back press (repeat count 0) is routed to onBackPressed by hand;
        // newer platform versions call onBackPressed themselves.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has installed the layout, so the findViewById calls in
        // onViewChanged can resolve the ids.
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extra so a replacement intent updates thirdLoginModel. The views and the
        // user info shown are not refreshed here.
        injectExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        avatar = ((ImageView) hasViews.findViewById(AppResources.IdResources.iv_user_avatar));
        newUserButton = ((Button) hasViews.findViewById(AppResources.IdResources.btn_new_user));
        userNameText = ((TextView) hasViews.findViewById(AppResources.IdResources.tv_user_name));
        oldUserButton = ((Button) hasViews.findViewById(AppResources.IdResources.btn_old_user));
        if (newUserButton!= null) {
            newUserButton.setOnClickListener(new BindAccountFirstClickListener(this));
        }
        if (oldUserButton!= null) {
            oldUserButton.setOnClickListener(new BindAccountSecondClickListener(this));
        }
        requestUserInfo();
    }

    public static BindAccountActivity_.IntentBuilder intent(Context context) {
        return new BindAccountActivity_.IntentBuilder(context);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<BindAccountActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder(Context context) {
            super(context, BindAccountActivity_.class);
        }

        public BindAccountActivity_.IntentBuilder thirdLoginModel(UserThirdLoginModel thirdLoginModel) {
            // The model travels as a Serializable extra under the key injectExtras reads; both
            // strings must stay identical.
            return super.extra("mThirdLoginData", thirdLoginModel);
        }

        /**
         * Tries a support fragment first, then a framework fragment, then an Activity context.
         * lastOptions is passed only where the API level accepts it. A context that is not an
         * Activity uses plain startActivity, so no result is returned.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity)(context)), intent, requestCode, lastOptions);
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

}
