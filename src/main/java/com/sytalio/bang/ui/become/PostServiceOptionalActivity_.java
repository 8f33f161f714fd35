/*
 * The activity that is actually launched: it reads the req from the intent extra, binds the views
 * by id, hooks their clicks and then hands over to initViews. onCreate swaps in its own
 * OnViewChangedNotifier, so registering this listener and reading extras happen before the
 * parent's onCreate. It then restores the previous notifier and sets the layout last, and
 * setContentView fires onViewChanged, where the views and listeners are set. The nested builder
 * puts the req into the intent under the postServiceReq key that injectExtras reads back.
 */
package com.sytalio.bang.ui.become;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceOptionalActivity_
        extends PostServiceOptionalActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Runs onViewChanged on this activity each time a setContentView variant notifies it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static PostServiceOptionalActivity_.PostServiceOptionalIntentBuilder intentBuilder(Context context) {
        return new PostServiceOptionalActivity_.PostServiceOptionalIntentBuilder(context);
    }

    private void injectAndLoad(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which onCreate has just set to injector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Intent intent = getIntent();
        Bundle extras_ = intent.getExtras();
        // With no extras or no postServiceReq key, req keeps its value, null on first creation,
        // and initViews then finishes the screen.
        if (extras_ != null) {
            if (extras_.containsKey("postServiceReq")) {
                req = ((PostServiceReq) extras_.getSerializable("postServiceReq"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById gives null for ids missing from the layout; the click listeners below are
        // attached only to views that were found.
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        petExpEdit = ((EditText) hasViews.findViewById(R.id.et_pet_exp));
        petsMaxEdit = ((EditText) hasViews.findViewById(R.id.et_pets_max));
        serviceFeatureLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_service_feature));
        logoffButton = ((Button) hasViews.findViewById(R.id.btn_connect_service_logoff));
        professionalEdit = ((EditText) hasViews.findViewById(R.id.et_professional));
        myPetsLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_my_pets));

        if (this.serviceFeatureLayout != null) {
            this.serviceFeatureLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PostServiceOptionalActivity_.this.openFeatureEditor();
                }
            });
        }
        if (this.myPetsLayout != null) {
            this.myPetsLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PostServiceOptionalActivity_.this.openPetList();
                }
            });
        }
        if (this.logoffButton != null) {
            this.logoffButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PostServiceOptionalActivity_.this.openInfoPage();
                }
            });
        }
        // Called last, so every field initViews touches is already bound.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener and the extras are set up before super.onCreate, which registers on
        // EventBus, and the previous notifier is back in place before setContentView fires
        // onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectAndLoad(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.post_service_optional_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the platform did not dispatch the back key to onBackPressed, so the
        // first press is forwarded here and key repeats are ignored.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies injector, so replacing the content rebinds the
        // views and reruns initViews.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent refreshes req, but the edit fields keep their text until the next
        // onViewChanged.
        injectExtras();
    }

    public static class PostServiceOptionalIntentBuilder
            extends ActivityIntentBuilder<PostServiceOptionalActivity_.PostServiceOptionalIntentBuilder> {
        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public PostServiceOptionalIntentBuilder(Context context) {
            super(context, PostServiceOptionalActivity_.class);
        }

        public PostServiceOptionalActivity_.PostServiceOptionalIntentBuilder req(PostServiceReq req) {
            // Uses the key injectExtras reads; changing one side alone loses the req.
            return super.extra("postServiceReq", req);
        }

        @Override
        public void startForResult(int requestCode) {
            // Tries a support fragment, then a framework fragment, then an Activity context
            // through ActivityCompat. A plain context gets startActivity with no request code, so
            // no result can come back. The options bundle is passed only where API level 16 or
            // later allows it.
            if (this.fragmentSupport != null) {
                this.fragmentSupport.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                if (Build.VERSION.SDK_INT >= 16) {
                    this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else {
                    this.fragment.startActivityForResult(this.intent, requestCode);
                }
            } else if ((this.context instanceof Activity)) {
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= 16) {
                    this.context.startActivity(this.intent, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent);
                }
            }
        }
    }
}
