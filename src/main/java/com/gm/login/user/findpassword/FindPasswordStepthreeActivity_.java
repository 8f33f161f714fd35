/*
 * Concrete activity for the new-password step, using the AndroidAnnotations view API. Besides the
 * view setup it shares with the other steps, it copies the mPhone and mValidateResp extras into
 * phone and validateResp. It does this at creation and again whenever setIntent supplies a new
 * intent. IntentBuilder's withPhone and withValidateResp put those same keys on the intent, so the
 * key strings on both sides must match.
 */
package com.gm.login.user.findpassword;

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
import android.widget.EditText;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.entity.findpassword.ValidateResp;

public final class FindPasswordStepthreeActivity_ extends FindPasswordStepthreeActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current while init_ registers the listener and injects
        // the extras, and while super.onCreate runs. The previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the password layout triggers onViewChanged, so the extras are already in place
        // when setupViews runs.
        setContentView(AppResources.LayoutResources.find_pwd_password_layout);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // The extras are read here, before super.onCreate, so phone and validateResp are set
        // before any view code runs.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras bundle or a missing key, the field keeps its previous value: "" for phone
        // and null for validateResp on first creation.
        if (extras_ != null) {
            if (extras_.containsKey("mPhone")) {
                this.phone = extras_.getString("mPhone");
            }
            if (extras_.containsKey("mValidateResp")) {
                // ValidateResp travels as a Serializable extra and is cast back here.
                this.validateResp = ((ValidateResp) extras_.getSerializable("mValidateResp"));
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so the view fields are looked up whichever form of
        // setContentView is used.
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
        // Only below ECLAIR is Back mapped to onBackPressed by hand; otherwise the key goes
        // straight to super.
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
        this.newPwdInput = (EditText) hasViews
                .findViewById(AppResources.IdResources.et_pwd_new);
        this.repeatPwdInput = (EditText) hasViews
                .findViewById(AppResources.IdResources.et_pwd_repeat);
        this.submitButton = (Button) hasViews.findViewById(AppResources.IdResources.btn_ok);
        this.errorView = (TextView) hasViews
                .findViewById(AppResources.IdResources.tv_error_message);
        this.titleBar = (AbTitleBar) hasViews
                .findViewById(AppResources.IdResources.titlebar_base);
        // StepThreeClickListener is attached only when btn_ok exists in the layout.
        if (submitButton != null) {
            submitButton.setOnClickListener(new StepThreeClickListener(this));
        }
        setupViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extras again here keeps phone and validateResp in step with a replaced
        // intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static FindPasswordStepthreeActivity_.IntentBuilder builder(Context context) {
        return new FindPasswordStepthreeActivity_.IntentBuilder(context);
    }

    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<FindPasswordStepthreeActivity_.IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, FindPasswordStepthreeActivity_.class);
        }

        /**
         * Launch order is support fragment, then platform fragment, then context. The options
         * Bundle is used for platform fragments and plain contexts only on JELLY_BEAN or later.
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
                // Only an Activity context can receive a result; other contexts start the activity
                // without requestCode.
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

        public IntentBuilder withValidateResp(ValidateResp mValidateResp) {
            // This key must equal the one injectExtras_ reads, where the value is read back with
            // getSerializable.
            return super.extra("mValidateResp", mValidateResp);
        }

        public IntentBuilder withPhone(String mPhone) {
            // The phone uses the same key pairing: "mPhone" here and in injectExtras_.
            return super.extra("mPhone", mPhone);
        }

    }

}
