/*
 * The launchable subclass of the picture step: it reads the req from the postServiceReq extra,
 * binds the picture strip and title bar by id and then runs initData. onCreate reads extras before
 * the parent's onCreate, which registers with EventBus, and sets the layout last. As a result,
 * onViewChanged finds req set and the views available. The nested builder carries the req into the
 * intent.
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

import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceUploadImageActivity_
        extends PostServiceUploadImageActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Runs onViewChanged on this activity after each setContentView.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static PostServiceUploadImageActivity_.PostServiceUploadImageIntentBuilder intentBuilder(Context context) {
        return new PostServiceUploadImageActivity_.PostServiceUploadImageIntentBuilder(context);
    }

    private void injectAndLoad(Bundle savedInstanceState) {
        // Registers on the notifier that onCreate has just put in place.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Intent intent = getIntent();
        Bundle extras_ = intent.getExtras();
        // Missing extras leave req null, and initData then shows a toast and finishes.
        if (extras_ != null) {
            if (extras_.containsKey("postServiceReq")) {
                req = ((PostServiceReq) extras_.getSerializable("postServiceReq"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are bound before initData, which sets up the title bar and picture strip and
        // may start the picker at once.
        picLayout = ((SendBottomPictureLayout) hasViews.findViewById(R.id.spl_pic));
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and the old notifier is restored before
        // setContentView, whose notification then runs onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectAndLoad(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.post_service_upload_image_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the back key was not routed to onBackPressed, so the first press is
        // forwarded here.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinds the views and reruns initData whenever the content is set.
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
        // Refreshes req from the new intent, but the paths and the strip stay as initData left
        // them.
        injectExtras();
    }

    public static class PostServiceUploadImageIntentBuilder
            extends ActivityIntentBuilder<PostServiceUploadImageActivity_.PostServiceUploadImageIntentBuilder> {
        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public PostServiceUploadImageIntentBuilder(Context context) {
            super(context, PostServiceUploadImageActivity_.class);
        }

        public PostServiceUploadImageActivity_.PostServiceUploadImageIntentBuilder req(PostServiceReq req) {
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
