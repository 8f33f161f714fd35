/*
 * Concrete activity for the feature screen. It loads the "postServiceReq" extra into serviceReq,
 * finds the title bar and section container after the layout is set, and then runs populateViews.
 * onCreate installs its notifier and injects extras before super.onCreate and sets the layout
 * afterwards, which fixes that order. The nested builder carries the request under the matching
 * key and chooses among fragment, activity or plain-context launches.
 */
package com.sytalio.bang.ui.become;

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
import android.widget.LinearLayout;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceFeatureActivity_ extends PostServiceFeatureActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload fires this notifier, which calls back onViewChanged on this
     * activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PostServiceFeatureActivity_.FeatureActivityIntentBuilder intentBuilder(Context context) {
        return new PostServiceFeatureActivity_.FeatureActivityIntentBuilder(context);
    }

    /**
     * Registration targets the notifier currently installed, which onCreate has just set to
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        // Absent extras or an absent key leave serviceReq as it was; populateViews then finishes
        // the screen if it is still null.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("postServiceReq")) {
                serviceReq = (PostServiceReq) extras_.getSerializable("postServiceReq");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // container must be bound before populateViews, whose addSection calls add views to it.
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        container = ((LinearLayout) hasViews.findViewById(R.id.ll_container));
        populateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around init_ and super.onCreate makes the registration land here; the
        // previous notifier is reinstated afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // The layout comes last, so populateViews runs with serviceReq already injected.
        setContentView(R.layout.post_service_feature_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only before ECLAIR is a first back press sent to onBackPressed; super still receives the
        // event.
        if ((SdkVersionHelper.getSdkInt() < android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // serviceReq is refreshed from the new intent, but existing sections are not rebuilt.
        injectExtras_();
    }

    public static class FeatureActivityIntentBuilder
        extends ActivityIntentBuilder<PostServiceFeatureActivity_.FeatureActivityIntentBuilder>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public FeatureActivityIntentBuilder(Context context) {
            super(context, PostServiceFeatureActivity_.class);
        }

        public PostServiceFeatureActivity_.FeatureActivityIntentBuilder putPostServiceReq(PostServiceReq postServiceReq) {
            // The key must match the one injectExtras_ reads, or the screen opens without a
            // request.
            return super.extra("postServiceReq", postServiceReq);
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment takes priority, then a framework fragment, then the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Options are forwarded only from JELLY_BEAN on, where this overload
                        // exists.
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        // An Activity context can deliver a result, so requestCode and options go
                        // through ActivityCompat.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            // Without an Activity the request code is lost, so no result returns
                            // to the caller.
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }

}
