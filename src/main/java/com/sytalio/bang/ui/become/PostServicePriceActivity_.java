/*
 * The launchable subclass of the price editor: it reads the req from the postServiceReq extra,
 * binds the container and title bar by id and then calls initViews. Extras are read inside
 * onCreate before the parent's onCreate, and the layout is set last. By the time setContentView
 * triggers onViewChanged, the req is already in place. The nested builder writes that extra and
 * starts the screen.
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
import android.widget.LinearLayout;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServicePriceActivity_
        extends PostServicePriceActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Calls onViewChanged on this activity whenever setContentView notifies it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static PostServicePriceActivity_.PostServicePriceIntentBuilder intentBuilder(Context context) {
        return new PostServicePriceActivity_.PostServicePriceIntentBuilder(context);
    }

    private void injectAndLoad(Bundle savedInstanceState) {
        // Registers on the notifier that onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Intent intent = getIntent();
        Bundle extras_ = intent.getExtras();
        // Missing extras leave req null, which makes initViews finish the screen.
        if (extras_ != null) {
            if (extras_.containsKey("postServiceReq")) {
                req = ((PostServiceReq) extras_.getSerializable("postServiceReq"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are bound before initViews, which sets up the title bar and fills
        // priceContainer at once.
        priceContainer = ((LinearLayout) hasViews.findViewById(R.id.ll_container));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and the previous notifier is restored before
        // setContentView, whose notification then runs onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectAndLoad(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.post_service_price_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The platform before API level 5 did not route the back key to onBackPressed; this
        // forwards the first press only.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the views and reruns initViews on the new content.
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
        // Refreshes req from the new intent without rebuilding the price rows.
        injectExtras();
    }

    public static class PostServicePriceIntentBuilder
            extends ActivityIntentBuilder<PostServicePriceActivity_.PostServicePriceIntentBuilder> {
        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public PostServicePriceIntentBuilder(Context context) {
            super(context, PostServicePriceActivity_.class);
        }

        public PostServicePriceActivity_.PostServicePriceIntentBuilder req(PostServiceReq req) {
            // Stored under the key injectExtras looks up.
            return super.extra("postServiceReq", req);
        }

        @Override
        public void startForResult(int requestCode) {
            // Support fragment first, then framework fragment, then an Activity context; a plain
            // context starts the screen without a request code.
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
