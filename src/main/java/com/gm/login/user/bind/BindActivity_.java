/*
 * The concrete activity that BindActivity.start launches. It reads thirdLoginModel from the
 * "mThirdLoginData" extra, sets the bind_activity layout, then assigns the form views, attaches
 * the ok and cancel listeners and calls setupViews. In onCreate, the notifier swap around init_
 * and super.onCreate makes the listener registration land on this instance's notifier. The later
 * setContentView call then triggers onViewChanged. The IntentBuilder writes the extra key that
 * injectExtras reads.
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
import android.widget.EditText;
import android.widget.TextView;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.AppResources;
import com.gm.login.entity.user.UserThirdLoginModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindActivity_
extends BindActivity
implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered in init_; each setContentView override notifies it once the
     * layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so the registration stays scoped
        // to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged, which is where setupViews runs; before this
        // line all view fields are null.
        setContentView(AppResources.LayoutResources.bind_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            // If the key is absent, thirdLoginModel stays null, and bindThirdAccount and the model
            // copies in BindAccountActivity would then dereference null.
            if (extras_.containsKey("mThirdLoginData")) {
                thirdLoginModel = ((UserThirdLoginModel) extras_.getSerializable("mThirdLoginData"));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before ECLAIR the platform does not call onBackPressed for a first back press, so it is
        // called here; afterwards super still handles the key.
        if (SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView guarantees the inflated views exist when
        // onViewChanged looks them up.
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
        // Keeps thirdLoginModel in step with an intent set later; the form fields are left as they
        // are.
        injectExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cancelButton = ((Button) hasViews.findViewById(AppResources.IdResources.btn_cancel));
        okButton = ((Button) hasViews.findViewById(AppResources.IdResources.btn_ok));
        passwordEdit = ((EditText) hasViews.findViewById(AppResources.IdResources.et_password));
        accountEdit = ((EditText) hasViews.findViewById(AppResources.IdResources.et_account));
        titleBar = ((AbTitleBar) hasViews.findViewById(AppResources.IdResources.titlebar_base));
        errorText = ((TextView) hasViews.findViewById(AppResources.IdResources.tv_error_message));
        if (cancelButton!= null) {
            cancelButton.setOnClickListener(new BindSecondClickListener(this));
        }
        if (okButton!= null) {
            okButton.setOnClickListener(new BindFirstClickListener(this));
        }
        // Calls setupViews unconditionally, so titlebar_base and btn_ok must exist in the layout.
        setupViews();
    }

    public static BindActivity_.IntentBuilder intent(Context context) {
        return new BindActivity_.IntentBuilder(context);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<BindActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder(Context context) {
            super(context, BindActivity_.class);
        }

        public BindActivity_.IntentBuilder thirdLoginModel(UserThirdLoginModel thirdLoginModel) {
            // Stores the model as a Serializable extra under "mThirdLoginData", matching
            // injectExtras.
            return super.extra("mThirdLoginData", thirdLoginModel);
        }

        /**
         * Picks the launcher in this order: support fragment, framework fragment, Activity
         * context, plain context. Options are passed from JELLY_BEAN up; a plain context gets no
         * result.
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
