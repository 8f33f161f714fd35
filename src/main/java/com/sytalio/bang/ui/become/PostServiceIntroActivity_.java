/*
 * Concrete activity for the intro screen. It reads the "postServiceReq" extra into serviceReq,
 * binds the title bar and the intro and slogan inputs once a layout is set, and calls initViews.
 * onCreate registers with its own notifier and injects extras before super.onCreate, then sets the
 * layout, so initViews runs with the request in place. The nested builder stores the request under
 * the matching key and picks how to launch.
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
import android.widget.EditText;

import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostServiceIntroActivity_ extends PostServiceIntroActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notified by every setContentView overload, which leads to onViewChanged and so to initViews.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PostServiceIntroActivity_.IntroActivityIntentBuilder intentBuilder(Context context) {
        return new PostServiceIntroActivity_.IntroActivityIntentBuilder(context);
    }

    /**
     * This activity is registered with the notifier installed at that moment, which onCreate has
     * just set to onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        // With no bundle or no "postServiceReq" key, serviceReq is left as it was, and initViews
        // then closes the screen if it is null.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("postServiceReq")) {
                serviceReq = (PostServiceReq) extras_.getSerializable("postServiceReq");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((AbTitleBar) hasViews.findViewById(R.id.title_bar));
        // Both inputs are bound before initViews, since fillFields writes into them right away.
        introInput = ((EditText) hasViews.findViewById(R.id.et_intro));
        sloganInput = ((EditText) hasViews.findViewById(R.id.et_slogan));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ target this activity's notifier; the old one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Setting the layout after extras are injected lets initViews prefill from the request.
        setContentView(R.layout.post_service_intro_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before ECLAIR only, a first back press triggers onBackPressed; the event still reaches
        // super.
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
        // The request is refreshed from a new intent, but the inputs keep their current text.
        injectExtras_();
    }

    public static class IntroActivityIntentBuilder
        extends ActivityIntentBuilder<PostServiceIntroActivity_.IntroActivityIntentBuilder>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntroActivityIntentBuilder(Context context) {
            super(context, PostServiceIntroActivity_.class);
        }

        public PostServiceIntroActivity_.IntroActivityIntentBuilder putPostServiceReq(PostServiceReq postServiceReq) {
            // Shares the "postServiceReq" key with injectExtras_; both must change together.
            return super.extra("postServiceReq", postServiceReq);
        }

        @Override
        public void startForResult(int requestCode) {
            // Order of launch targets: support fragment, framework fragment, Activity context,
            // other context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // lastOptions is passed only from JELLY_BEAN on, where that overload is
                        // available.
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        // For an Activity context, ActivityCompat forwards the request code and
                        // options.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A context that is not an Activity starts the screen without a
                            // request code, so no result comes back.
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
